package androidx.appcompat.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privevo.puranalu_charithralu.R;

/**
 * Views of the chapter list screen: the strip of items and the chapters of the current one.
 */
public final class x_2 {
    public final View root;
    public final RecyclerView itemList;
    public final RecyclerView recyclerView;

    public x_2(View root) {
        this.root = root;
        this.itemList = root.findViewById(R.id.itemList);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }
}
