/*
 * One click listener class serves four unrelated targets: kind decides how target is cast and what
 * a click does. Kind 0 sends the popup's clickTarget to its handler as message 1, kind 1 collapses
 * a toolbar's action view, kind 2 flips a calendar selector mode, and any other kind performs a
 * navigation menu item's action.
 */
package app.backpress;

import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.SelectorCalendar;
import com.google.android.material.internal.NavigationMenuItemView;

import navmenu.NavigationPresenter;

/**
 * Click listener whose action depends on its kind and target.
 */
public final class SwitchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public SwitchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                PopupController popup = (PopupController) target;
                // The message is handled by the handler's own dispatch, not inside this click
                // call.
                popup.handler.obtainMessage(1, popup.clickTarget).sendToTarget();
                break;
            }
            case 1: {
                Toolbar t = (Toolbar) target;
                t.collapseActionView();
                break;
            }
            case 2: {
                // toggles between the two selector modes
                SelectorCalendar calendar = (SelectorCalendar) target;
                // Any mode other than 1 or 2 is left unchanged.
                if (calendar.selectorMode == 2) {
                    calendar.setSelectorMode(1);
                } else if (calendar.selectorMode == 1) {
                    calendar.setSelectorMode(2);
                }
                break;
            }
            default: {
                NavigationMenuItemView itemView = (NavigationMenuItemView) v;
                NavigationPresenter presenter = (NavigationPresenter) target;
                boolean checked = true;
                if (presenter.adapter != null) {
                    // Suspension brackets performItemAction so the adapter does not refresh
                    // partway through, and it is cleared again afterwards whatever the outcome.
                    presenter.adapter.updateSuspended = true;
                }
                MenuItemImpl itemData = itemView.getItemData();

                boolean performed = presenter.menu.performItemAction(itemData, presenter, 0);
                // The menu view is refreshed only when the item exists, is checkable and its
                // action was performed; otherwise checked becomes false and updateMenuView is
                // skipped.
                if (itemData != null && itemData.isCheckable() && performed) {
                    presenter.adapter.setCheckedItem(itemData);
                } else {
                    checked = false;
                }
                if (presenter.adapter != null) {
                    presenter.adapter.updateSuspended = false;
                }
                if (checked) {
                    presenter.updateMenuView();
                }
            }
        }
    }
}
