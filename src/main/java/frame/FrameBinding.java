/*
 * Finds the bookmarks list's RecyclerView by id under the root; the field is null if the layout
 * lacks it.
 */
package frame;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privevo.puranalu_charithralu.R;

/**
 * Views of the bookmarks screen.
 */
public final class FrameBinding {
    public final View root;
    public final RecyclerView recyclerView;

    public FrameBinding(View root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }
}
