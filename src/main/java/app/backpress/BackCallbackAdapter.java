/*
 * Forwards each platform back invocation to the wrapped BackPressHandler, so handler code can
 * receive back events from an OnBackInvokedDispatcher.
 */
package app.backpress;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final BackPressHandler target;

    public BackCallbackAdapter(BackPressHandler target) {
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        target.onBackPressed();
    }
}
