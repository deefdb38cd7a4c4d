/*
 * Exercises HomeActivity after a full start. It covers the feed grid's rows and span sizes with
 * and without an ad fill, the drawer list's entries and its recycled rows, the rating dialog's
 * three buttons, and back handling that asks for a rating until one is stored. Every test follows
 * the same pattern: build the activity, run the main looper, click a view, then read the next
 * started intent or the latest dialog from the shadows. The ad library's test fill is a static
 * switch, so it is cleared after every test.
 */
package com.privevo.puranalu_charithralu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.minevik.screens.ContentType;
import app.nav.NavItem;
import app.nav.NavMenuAdapter;
import app.ui.adapters.FeedAdapter;

import com.facebook.ads.AdSettings;
import util.PreferenceStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @After
    public void noFill() {
        // The test fill is static and outlives a test, so clearing it keeps later tests on the
        // no-fill path whose row counts they expect.
        AdSettings.setTestFill(false);
    }

    private static HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // One second of looper time lets work the activity posts at start finish before any view
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return home;
    }

    private static Intent next(HomeActivity home) {
        return shadowOf(home).getNextStartedActivity();
    }

    private static void clickRow(RecyclerView list, int position) {
        // Only rows that are laid out have a view holder, so a position off screen gives null here
        // and the click throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void press(int button) {
        // Takes the most recent dialog to be an AppCompat AlertDialog, then idles so anything the
        // button posts has run before the test checks its effects.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedRowsOpenTheirScreens() {
        HomeActivity home = startHome();
        RecyclerView feed = home.binding.recyclerView;
        FeedAdapter adapter = (FeedAdapter) feed.getAdapter();
        // With no fill there are four rows of view type 102, the ordinary row type; the next test
        // shows a fill adding one row of type 101.
        assertEquals(4, adapter.getItemCount());
        assertEquals(102, adapter.getItemViewType(0));

        String[] titles = {home.getString(R.string.minevik), home.getString(R.string.charithra), home.getString(R.string.current)};
        ContentType[] types = {ContentType.MINEVIK, ContentType.CHARITHRA, ContentType.CURRENT};
        // Rows 0 to 2 map in order to MINEVIK, CHARITHRA and CURRENT, each passing its matching
        // title string, while row 3 opens MoreAppsActivity instead.
        for (int i = 0; i < 3; i++) {
            clickRow(feed, i);
            Intent intent = next(home);
            assertEquals(SelectionActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], intent.getStringExtra("INTENT_TITLE"));
            assertEquals(types[i], intent.getSerializableExtra("INTENT_TYPE"));
        }
        clickRow(feed, 3);
        assertEquals(MoreAppsActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void nativeAdRowSpansTheGridOnlyWithAFill() {
        FeedAdapter noFill = (FeedAdapter) startHome().binding.recyclerView.getAdapter();
        assertEquals(4, noFill.getItemCount());
        assertFalse(noFill.showAds);

        AdSettings.setTestFill(true);
        RecyclerView feed = startHome().binding.recyclerView;
        FeedAdapter adapter = (FeedAdapter) feed.getAdapter();
        // The fill inserts a type 101 row at position 2, which pushes the last ordinary row to 3
        // and makes 5 rows. The lookup gives that row span 2 against 1 for ordinary rows, so it
        // spans the grid.
        assertEquals(5, adapter.getItemCount());
        assertEquals(101, adapter.getItemViewType(2));
        assertEquals(102, adapter.getItemViewType(3));
        GridLayoutManager manager = (GridLayoutManager) feed.getLayoutManager();
        assertEquals(2, manager.getSpanSizeLookup().getSpanSize(2));
        assertEquals(1, manager.getSpanSizeLookup().getSpanSize(3));
    }

    @Test
    public void drawerEntriesRunTheirActions() {
        HomeActivity home = startHome();
        RecyclerView nav = home.findViewById(R.id.nav_list);
        NavMenuAdapter adapter = (NavMenuAdapter) nav.getAdapter();
        // The drawer has five entries, and position 3 uses view type 101, a different row layout
        // whose title view assertRowsShowTheirEntries picks separately.
        assertEquals(5, adapter.getItemCount());
        assertEquals(101, adapter.getItemViewType(3));

        // Positions are clicked out of order: 0 opens BookmarkActivity, 1 a share chooser carrying
        // this app's store page, 4 another package's store page, and 2 shows a dialog.
        clickRow(nav, 0);
        assertEquals(BookmarkActivity.class.getName(), next(home).getComponent().getClassName());
        clickRow(nav, 1);
        Intent chooser = next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.example.puranalu_charithralu"));
        clickRow(nav, 4);
        assertEquals("market://details?id=com.example.vrathalu_nomulu", next(home).getDataString());
        clickRow(nav, 2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Opening without animation puts the drawer open at once, and the image click then starts
        // the close that the loop below steps through.
        home.binding.root.openDrawer(GravityCompat.START, false);
        home.findViewById(R.id.nav_image).performClick();
        // Sixty 16 ms frames make about a second. The loop calls computeScroll itself each frame
        // so the drawer's settle animation moves forward.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            home.binding.root.computeScroll();
        }
        assertFalse(home.binding.root.isDrawerOpen(GravityCompat.START));
    }

    // A short window shows one row of the drawer's list, so scrolling binds rows into other rows' views.
    @Test
    @Config(qualifiers = "w320dp-h150dp")
    public void drawerRowsShowTheirOwnEntriesAfterScrollingAndWhenTheListIsMadeAgain() {
        HomeActivity home = startHome();
        RecyclerView nav = home.findViewById(R.id.nav_list);
        // step % 30 < 15 scrolls down 16 px for steps 0 to 14 and up for steps 15 to 29, twice
        // over. Rows leave and come back and are rebound into recycled holders, and every step
        // rechecks all rows on screen.
        for (int step = 0; step < 60; step++) {
            nav.scrollBy(0, step % 30 < 15 ? 16 : -16);
            assertRowsShowTheirEntries(nav);
        }

        Fragment fragment = home.getSupportFragmentManager().findFragmentById(R.id.navContainer);
        // Detaching and attaching the fragment destroys and recreates its view, so the list is
        // looked up again below rather than reusing the old reference.
        home.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        nav = home.findViewById(R.id.nav_list);
        assertEquals(5, nav.getAdapter().getItemCount());
        assertRowsShowTheirEntries(nav);
    }

    private static void assertRowsShowTheirEntries(RecyclerView nav) {
        NavMenuAdapter adapter = (NavMenuAdapter) nav.getAdapter();
        // Only children that are laid out are checked, each mapped back to its adapter position.
        for (int i = 0; i < nav.getChildCount(); i++) {
            View row = nav.getChildAt(i);
            int position = nav.getChildAdapterPosition(row);
            // A type 101 row keeps its title in g_ and other rows in mx, so the id is chosen per
            // position before comparing with that entry's NavItem title.
            TextView title = row.findViewById(adapter.getItemViewType(position) == 101 ? R.id.g_ : R.id.mx);
            assertEquals(((NavItem) adapter.menuItems.get(position)).title, title.getText().toString());
        }
    }

    @Test
    public void ratingChoicesAreSavedAndOpenStoreOrFeedback() {
        HomeActivity home = startHome();
        // Reads the same SharedPreferences that PreferenceStore writes, so values saved by the
        // dialog show up here.
        SharedPreferences preferences = new PreferenceStore(home).preferences;
        util.AppLinks.showRatingDialog(home);
        // Positive opens this app's store page and stores RATING_STATE "1" with RATING_COUNT true.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.example.puranalu_charithralu", next(home).getDataString());
        assertEquals("1", preferences.getString("RATING_STATE", null));
        assertTrue(preferences.getBoolean("RATING_COUNT", false));

        util.AppLinks.showRatingDialog(home);
        press(DialogInterface.BUTTON_NEUTRAL);
        // Neutral starts a chooser whose wrapped intent is an ACTION_SENDTO mail intent.
        Intent feedback = next(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:feedback@example.com", feedback.getDataString());

        util.AppLinks.showRatingDialog(home);
        press(DialogInterface.BUTTON_NEGATIVE);
        // The read defaults to true, so a false result proves that negative actually wrote false.
        assertFalse(preferences.getBoolean("RATING_COUNT", true));
    }

    @Test
    public void backPromptsForARatingUntilAnswered() {
        HomeActivity home = startHome();
        // With no rating stored, back shows the prompt instead of finishing. A negative answer
        // stores RATING_STATE "1", and after that back finishes.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("1", new PreferenceStore(home).preferences.getString("RATING_STATE", null));
        home.onBackPressed();
        assertTrue(home.isFinishing());

        HomeActivity again = startHome();
        // Setting RATING_STATE back to "0" brings the prompt back. After a positive answer a
        // dialog is still showing and the state is "1" again.
        new PreferenceStore(again).saveRatingState("0");
        again.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1", new PreferenceStore(again).preferences.getString("RATING_STATE", null));
    }
}
