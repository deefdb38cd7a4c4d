/*
 * Finds the chapter screen's two RecyclerViews by id under the given root; a field is null if the
 * layout lacks that id, so the layout must provide both.
 */
package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privevo.puranalu_charithralu.R;

/**
 * Views of the chapter list screen: the strip of items and the chapters of the current one.
 */
public final class ActivityMinevikBinding {
    public final View root;
    public final RecyclerView itemList;
    public final RecyclerView recyclerView;

    public ActivityMinevikBinding(View root) {
        this.root = root;
        this.itemList = root.findViewById(R.id.itemList);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }
}
