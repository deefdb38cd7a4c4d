package app.ui.adapters;

import recycler.RecyclerViewHolder;

import kotlin.jvm.functions.Function1;

import u4.GroupItemBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for saved bookmark rows: a row tap goes to onItemClick and the delete icon to
 * onRemoveClick.
 */
public final class RemovableItemViewHolder extends RecyclerViewHolder {
    public final GroupItemBinding binding;
    public final Function1 onItemClick;
    public final Function1 onRemoveClick;

    public RemovableItemViewHolder(GroupItemBinding b, Function1 onClick, Function1 onRemoveClick) {
        super(b.root);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onRemoveClick, "onRemoveClick");
        this.binding = b;
        this.onItemClick = onClick;
        this.onRemoveClick = onRemoveClick;
    }
}
