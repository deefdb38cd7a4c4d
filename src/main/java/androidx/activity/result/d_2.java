package androidx.activity.result;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of a drawer menu row (layout b4): l is the icon, m the title.
 */
public final class d_2 {
    public final ConstraintLayout root;
    public final AppCompatImageView l;
    public final AppCompatTextView m;

    public d_2(ConstraintLayout root, AppCompatImageView l, AppCompatTextView m, int variant, int flags) {
        this.root = root;
        this.l = l;
        this.m = m;
    }

    public ConstraintLayout o() {
        return root;
    }
}
