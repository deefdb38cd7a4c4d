/*
 * Keeps an image-card binding and a click callback for one row; the base holder receives the
 * binding's root, and a null callback throws during construction.
 */
package app.ui.adapters;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import databinding.ImageCardBinding;
import recycler.RecyclerViewHolder;

public final class ImageItemViewHolder extends RecyclerViewHolder {
    public final ImageCardBinding binding;
    public final Function1 onClick;

    public ImageItemViewHolder(ImageCardBinding binding, Function1 onClick) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = binding;
        this.onClick = onClick;
    }
}
