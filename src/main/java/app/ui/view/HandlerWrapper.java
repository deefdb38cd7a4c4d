/*
 * Wraps one Handler in a final field, so everyone holding this wrapper uses the same handler.
 */
package app.ui.view;

import android.os.Handler;

/**
 * Holds the handler that MainHandlerFactory creates, so callers can post to it and remove from it.
 */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
