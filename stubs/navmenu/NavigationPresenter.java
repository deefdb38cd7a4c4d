// Stand-in for the navigation view's menu presenter: only the members this project calls.
package navmenu;

import androidx.appcompat.view.menu.MenuItemImpl;

import menu.MenuBuilder;

public class NavigationPresenter {
    public MenuBuilder menu;
    public MenuAdapter adapter;

    /**
     * The real presenter redraws its menu view here; this build draws no menu view of its own, so
     * there is nothing to redraw.
     */
    public void updateMenuView() {}

    public static class MenuAdapter {
        /** Set while an item action runs. */
        public boolean updateSuspended;

        private MenuItemImpl checkedItem;

        /** Checks the item and unchecks the one checked before. */
        public void setCheckedItem(MenuItemImpl item) {
            // Unlike the Material adapter, this stub does not skip an item that is not checkable.
            if (checkedItem == item) {
                return;
            }
            if (checkedItem != null) {
                checkedItem.setChecked(false);
            }
            checkedItem = item;
            item.setChecked(true);
        }
    }
}
