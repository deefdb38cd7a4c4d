/*
 * A Runnable that, when run, calls PopupController.animate with one of its owner's views plus the
 * up and down indicator views given at construction.
 */
package app.backpress;

import android.view.View;

public final class DeferredLayoutTask implements Runnable {

    public final int kind;
    public final PopupController owner;
    public final View upIndicator;
    public final View downIndicator;

    public DeferredLayoutTask(PopupController owner, final View upIndicator, final View downIndicator, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.upIndicator = upIndicator;
        this.downIndicator = downIndicator;
    }

    @Override
    public final void run() {
        // Kind 0 selects owner.primaryView and every other value selects secondaryView; the field
        // is read when run() executes, not when the task is built.
        switch (kind) {
            case 0 -> PopupController.animate(owner.primaryView, upIndicator, downIndicator);
            default -> PopupController.animate(owner.secondaryView, upIndicator, downIndicator);
        }
    }
}
