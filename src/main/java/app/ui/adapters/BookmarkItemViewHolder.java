package app.ui.adapters;

import b1.RecyclerViewHolder;

import j5.BookmarkClickCallback;
import j5.ClickListener;

import u4.GroupItemBinding;

/**
 * Holder for chapter rows. A row tap passes the item to onItemClick, and an icon tap passes item
 * and position to onBookmarkClick.
 */
public final class BookmarkItemViewHolder extends RecyclerViewHolder {
    public final GroupItemBinding binding;
    public final ClickListener onItemClick;
    public final BookmarkClickCallback onBookmarkClick;

    public BookmarkItemViewHolder(GroupItemBinding binding, ClickListener onClick, BookmarkClickCallback bookmarkClick) {
        super(binding.root);
        com.google.gson.internal.a_2.i(onClick, "onClick");
        com.google.gson.internal.a_2.i(bookmarkClick, "onBookmarkClick");
        this.binding = binding;
        this.onItemClick = onClick;
        this.onBookmarkClick = bookmarkClick;
    }
}
