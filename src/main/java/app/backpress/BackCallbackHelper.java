/*
 * Registers a BackPressHandler on an OnBackInvokedDispatcher at default priority by wrapping it in
 * a BackCallbackAdapter, and unregisters it later. The dispatcher and callback arrive as Object
 * and are cast to the platform types.
 */
package app.backpress;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackHelper {
    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerCallback(Object dispatcher, BackPressHandler callback) {
        Objects.requireNonNull(callback);
        BackCallbackAdapter c = new BackCallbackAdapter(callback);
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, c);
        // The dispatcher holds the adapter, not the handler, so this returned object is what
        // unregisterCallback must receive.
        return c;
    }

    public static void unregisterCallback(Object dispatcher,
                                          Object callback) {
        OnBackInvokedCallback c = (OnBackInvokedCallback) callback;
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(c);
    }
}
