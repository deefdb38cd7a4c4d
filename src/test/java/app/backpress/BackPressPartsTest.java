/*
 * Robolectric tests for back-navigation helpers: registering and unregistering a back callback
 * with an OnBackInvokedDispatcher, the four kinds of SwitchClickListener (dismissing a popup's
 * dialog, collapsing a toolbar action view, swapping a picker's modes, performing a navigation
 * item) and DeferredLayoutTask's scroll indicators. Each test builds fakes that record what the
 * helper does and compares the record with the expected outcome.
 */
package app.backpress;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.datepicker.SelectorCalendar;
import com.google.android.material.internal.NavigationMenuItemView;
import java.util.ArrayList;
import java.util.List;
import menu.MenuBuilder;
import navmenu.NavigationPresenter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackPressPartsTest {

  /**
   * Material and AppCompat widgets such as Toolbar and NavigationMenuItemView need a themed
   * context to resolve their attributes.
   */
  private static Context themed() {
    return new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
      com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
  }

  @Test
  public void backCallbackRegistersAndReachesOnBackPressed() {
    List<Object> events = new ArrayList<>();
    // Fake dispatcher that logs a registration as priority then callback and an unregistration as
    // the callback, so the order of calls shows in events.
    OnBackInvokedDispatcher dispatcher = new OnBackInvokedDispatcher() {
      @Override
      public void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback callback) {
        events.add(priority);
        events.add(callback);
      }

      @Override
      public void unregisterOnBackInvokedCallback(OnBackInvokedCallback callback) {
        events.add(callback);
      }
    };
    // The Runnable given here must run when the registered callback fires.
    OnBackInvokedCallback adapter = BackCallbackHelper.registerCallback(dispatcher, () -> events.add("back"));
    ((OnBackInvokedCallback) events.get(1)).onBackInvoked();
    // Unregistering with the returned object must remove the same callback that was registered.
    BackCallbackHelper.unregisterCallback(dispatcher, adapter);
    // Default priority and the returned callback at registration, "back" from invoking it, then
    // the same callback at unregistration, which proves the registered and returned callbacks are
    // one object.
    assertEquals(List.of(OnBackInvokedDispatcher.PRIORITY_DEFAULT, adapter, "back", adapter), events);
  }

  @Test
  public void switchClickListenerKinds() {
    // kind 0: the dialog is dismissed through the handler, after onClick returns
    int[] dismissed = new int[1];
    // Counts dismiss calls; cancel does nothing.
    DialogInterface dialog = new DialogInterface() {
      @Override
      public void cancel() {}

      @Override
      public void dismiss() {
        dismissed[0]++;
      }
    };
    new SwitchClickListener(0, new PopupController(dialog)).onClick(null);
    // Nothing is dismissed during onClick itself.
    assertEquals(0, dismissed[0]);
    // Running the main looper's pending tasks performs the posted dismiss.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, dismissed[0]);

    // kind 1: the expanded action view collapses
    Context context = themed();
    Toolbar toolbar = new Toolbar(context);
    // The collapse flag together with an action view lets the item expand and later collapse.
    MenuItem search = toolbar.getMenu().add("search")
      .setActionView(new View(context))
      .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
    search.expandActionView();
    assertTrue(toolbar.hasExpandedActionView());
    new SwitchClickListener(1, toolbar).onClick(null);
    assertFalse(toolbar.hasExpandedActionView());

    // kind 2: the picker swaps its two modes and leaves any other alone
    SelectorCalendar picker = new SelectorCalendar();
    SwitchClickListener swap = new SwitchClickListener(2, picker);
    // Mode 1 becomes 2, and a second click returns it to 1.
    picker.selectorMode = 1;
    swap.onClick(null);
    assertEquals(2, picker.selectorMode);
    swap.onClick(null);
    assertEquals(1, picker.selectorMode);
    // Mode 0 is outside the pair, so clicking leaves it unchanged.
    picker.selectorMode = 0;
    swap.onClick(null);
    assertEquals(0, picker.selectorMode);
  }

  @Test
  public void navigationItemClickPerformsActionAndChecks() {
    Context context = themed();
    androidx.appcompat.view.menu.MenuBuilder menu = new androidx.appcompat.view.menu.MenuBuilder(context);
    NavigationPresenter presenter = new NavigationPresenter();
    // Both menu and adapter must be set before a click, since the listener uses them.
    presenter.menu = new MenuBuilder();
    presenter.adapter = new NavigationPresenter.MenuAdapter();
    // the action is taken only while the adapter's updates are suspended
    MenuItemImpl home = (MenuItemImpl) menu.add("home").setCheckable(true)
      .setOnMenuItemClickListener(item -> presenter.adapter.updateSuspended);
    // Has no click listener, so performing it is not handled.
    MenuItemImpl ignored = (MenuItemImpl) menu.add("ignored").setCheckable(true);

    NavigationMenuItemView itemView = new NavigationMenuItemView(context);
    // Kind 3 takes the clicked NavigationMenuItemView's item and performs it through the
    // presenter.
    SwitchClickListener listener = new SwitchClickListener(3, presenter);
    itemView.initialize(home, 0);
    listener.onClick(itemView);
    // The same listener and view are reused with another item, so the outcome depends only on the
    // item.
    itemView.initialize(ignored, 0);
    listener.onClick(itemView);

    // home, whose listener reported the click handled, ends checked while ignored does not.
    assertTrue(home.isChecked());
    assertFalse(ignored.isChecked());
    // Suspension is lifted again after the click.
    assertFalse(presenter.adapter.updateSuspended);
  }

  /**
   * Builds a view that reports it can scroll only in the given direction: 1 down, -1 up.
   */
  private static View scrollable(Context context, int direction) {
    return new View(context) {
      @Override
      public boolean canScrollVertically(int d) {
        return d == direction;
      }
    };
  }

  @Test
  public void deferredLayoutTaskUpdatesTheIndicatorsOfItsKindsView() {
    Context context = RuntimeEnvironment.getApplication();
    PopupController popup = new PopupController(null);
    // primaryView can scroll only down and secondaryView only up.
    popup.primaryView = scrollable(context, 1);
    popup.secondaryView = scrollable(context, -1);
    View up = new View(context);
    View down = new View(context);

    // Kind 0 looks at primaryView: it cannot scroll up, so the up indicator hides, and it can
    // scroll down, so the down indicator shows.
    new DeferredLayoutTask(popup, up, down, 0).run();
    assertEquals(View.INVISIBLE, up.getVisibility());
    assertEquals(View.VISIBLE, down.getVisibility());

    // Kind 1 looks at secondaryView, giving the opposite result.
    new DeferredLayoutTask(popup, up, down, 1).run();
    assertEquals(View.VISIBLE, up.getVisibility());
    assertEquals(View.INVISIBLE, down.getVisibility());
  }
}
