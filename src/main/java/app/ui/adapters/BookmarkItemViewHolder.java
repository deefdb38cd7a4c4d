/*
 * Holds one item row's GroupItemBinding and two callbacks: onItemClick gets the item on a row tap,
 * and onBookmarkClick gets the item and its position from the icon.
 */
package app.ui.adapters;

import recycler.RecyclerViewHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import u4.GroupItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkItemViewHolder extends RecyclerViewHolder {
    public final GroupItemBinding binding;
    public final Function1 onItemClick;
    public final Function2 onBookmarkClick;

    public BookmarkItemViewHolder(GroupItemBinding binding, Function1 onClick, Function2 bookmarkClick) {
        super(binding.root);
        // Both callbacks are checked here, so a null fails at construction rather than on the
        // first tap.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(bookmarkClick, "onBookmarkClick");
        this.binding = binding;
        this.onItemClick = onClick;
        this.onBookmarkClick = bookmarkClick;
    }
}
