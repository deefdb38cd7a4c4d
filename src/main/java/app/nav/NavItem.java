/*
 * Immutable drawer entry; HomeActivity.openNavItem picks its action by id, and only ids 1, 2, 4
 * and 5 have one.
 */
package app.nav;

/**
 * One entry of the navigation drawer.
 */
public final class NavItem {
    public final int id;
    public final String title;
    public final int iconRes;

    public NavItem(int id, String title, int iconRes) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
    }
}
