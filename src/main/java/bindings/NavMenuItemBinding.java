/*
 * Holds one drawer menu row's views, all passed in by the caller with no lookups; getRoot returns
 * the root field itself, so callers may use either.
 */
package bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of a drawer menu row (layout b4).
 */
public final class NavMenuItemBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    public NavMenuItemBinding(ConstraintLayout root, AppCompatImageView icon, AppCompatTextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
