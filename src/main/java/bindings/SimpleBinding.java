/*
 * Holds a header row's root and its single TextView, both passed in by the caller.
 */
package bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of a drawer header row (layout b3).
 */
public final class SimpleBinding {
    public final ConstraintLayout root;
    public final TextView view;

    public SimpleBinding(ConstraintLayout root, TextView view) {
        this.root = root;
        this.view = view;
    }
}
