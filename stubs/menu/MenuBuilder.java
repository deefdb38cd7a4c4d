// Stand-in for the navigation menu's menu builder: only the members this project calls.
package menu;

import androidx.appcompat.view.menu.MenuItemImpl;

import navmenu.NavigationPresenter;

public class MenuBuilder {
    /**
     * Performs the item's action (its click listener, the menu's callback or its intent) and
     * answers whether one took it. A missing or disabled item does nothing.
     */
    public boolean performItemAction(MenuItemImpl item, NavigationPresenter presenter, int flags) {
        // The presenter and flags go unused, and no menu is closed.
        return item != null && item.isEnabled() && item.invoke();
    }
}
