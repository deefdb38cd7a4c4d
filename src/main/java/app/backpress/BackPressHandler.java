/*
 * Single-method callback for back presses; HomeActivity implements it with its rating prompt.
 */
package app.backpress;

/**
 * Receives the back press that BackCallbackAdapter passes on from the platform's dispatcher.
 */
public interface BackPressHandler {
    void onBackPressed();
}
