/*
 * View holder for a bookmark card: it roots itself on the card binding's root view and keeps the
 * binding and the click callback in public final fields for later binding and click dispatch.
 */
package app.ui.adapters;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import databinding.ImageCardBinding;
import recycler.RecyclerViewHolder;

public final class RemovableFeedItemViewHolder extends RecyclerViewHolder {
    public final ImageCardBinding binding;
    public final Function1 onClick;

    /**
     * Holder for a regular bookmark row. The binding's root becomes the item view, and onClick is
     * kept for click dispatch.
     */
    public RemovableFeedItemViewHolder(ImageCardBinding binding, Function1 onClick, Function1 onRemoveClick) {
        super(binding.root);
        // Null callbacks are rejected here with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onRemoveClick, "onRemoveClick");

        this.binding = binding;
        this.onClick = onClick;

    }
}
