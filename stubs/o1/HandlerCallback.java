// Stand-in for a library's main-thread handler callback: only the members this project calls.
package o1;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallback implements Handler.Callback {
    public final int kind;

    public HandlerCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Nothing in this project sends to the handler it serves, so no message is handled here; each
     * is left to the handler.
     */
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
