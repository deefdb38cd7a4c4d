// Stand-in for the menu presenter's callback: only the members this project calls.
package menu;

public interface MenuPresenterCallback {
    void onStateChanged(MenuBuilder menu, boolean visible);

    boolean shouldRetry(MenuBuilder menu);
}
