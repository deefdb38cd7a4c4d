package app.ui.adapters;

import android.widget.FrameLayout;

import recycler.RecyclerViewHolder;

import layouts.FrameBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for feed rows with a FrameLayout root; a row tap sends the FeedItem to onItemClick.
 */
public final class FrameViewHolder extends RecyclerViewHolder {
    public final FrameBinding binding;
    public final Function1 onItemClick;

    public FrameViewHolder(FrameBinding frameBinding, Function1 onClick) {
        super(frameBinding.root);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = frameBinding;
        this.onItemClick = onClick;
    }
}
