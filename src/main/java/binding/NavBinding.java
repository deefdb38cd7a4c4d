/*
 * Holds the drawer content's views: the root ConstraintLayout, a plain View, an image, the menu
 * RecyclerView and a title. Nothing here finds or inflates views; callers pass every view in, so
 * each field is only as non-null as the view it was given.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_nav, the drawer's content.
 */
public final class NavBinding {
    public final ConstraintLayout root;
    public final View navView;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView title;

    public NavBinding(ConstraintLayout root, View navView, AppCompatImageView imageView, RecyclerView recyclerView, AppCompatTextView title) {
        this.root = root;
        this.navView = navView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
