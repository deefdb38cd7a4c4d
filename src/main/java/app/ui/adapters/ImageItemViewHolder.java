package app.ui.adapters;

import com.google.gson.internal.a_2;

import callbacks.ClickListener;
import databinding.GroupItemBinding2;
import recycler.RecyclerViewHolder;

/**
 * Holder for a row of ImageItemAdapter. The binding's root becomes the item view, and onClick is
 * kept for click dispatch.
 */
public final class ImageItemViewHolder extends RecyclerViewHolder {
    public static final int TYPE = 0;
    public final GroupItemBinding2 binding;
    public final ClickListener onClick;

    public ImageItemViewHolder(GroupItemBinding2 binding, ClickListener onClick) {
        super(binding.root);
        a_2.i(onClick, "onClick");
        this.binding = binding;
        this.onClick = onClick;
    }
}
