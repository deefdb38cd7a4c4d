/*
 * Holds the selection screen's single view, the RecyclerView that is also the layout root.
 */
package selection;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the selection screen, whose root is its list.
 */
public final class SelectionBinding {
    public final RecyclerView recyclerView;

    public SelectionBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
