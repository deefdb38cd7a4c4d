// Stand-in for the alert dialog's controller: only the members this project calls.
package app.backpress;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class PopupController {
    /** The dialog, which message 1 of the handler dismisses. */
    public final Object clickTarget;
    public final Handler handler;
    /** The scrolling message view. */
    public View primaryView;
    /** The list view. */
    public View secondaryView;

    public PopupController(DialogInterface dialog) {
        clickTarget = dialog;
        handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what != 1) {
                return false;
            }
            ((DialogInterface) msg.obj).dismiss();
            return true;
        });
    }

    /**
     * Shows each scroll indicator only while the content can still scroll in its direction.
     */
    public static void animate(View content, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
