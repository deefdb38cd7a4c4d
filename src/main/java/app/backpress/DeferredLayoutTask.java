package app.backpress;

import android.view.View;

/**
 * Runnable that animates the two views later; kind 0 uses the owner's primary view and any other
 * kind the secondary view.
 */
public final class DeferredLayoutTask implements Runnable {

    public final int kind;
    public final PopupController owner;
    public final View view;
    public final View v;

    public DeferredLayoutTask(PopupController owner, final View view, final View v, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.v = v;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> PopupController.animate(owner.primaryView, view, v);
            default -> PopupController.animate(owner.secondaryView, view, v);
        }
    }
}
