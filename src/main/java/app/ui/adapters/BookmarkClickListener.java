/*
 * Click handler for a bookmark icon that sends the captured item and its row position to the
 * holder's onBookmarkClick callback.
 */
package app.ui.adapters;

import android.view.View;

import model.AdhyayamItem;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkClickListener implements View.OnClickListener {
    public final BookmarkItemViewHolder holder;
    public final AdhyayamItem item;
    /**
     * The row index passed to onBindViewHolder when this listener was made; it is not read again
     * at click time.
     */
    public final int position;

    public BookmarkClickListener(BookmarkItemViewHolder holder, AdhyayamItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        BookmarkItemViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        AdhyayamItem item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        holder.onBookmarkClick.invoke(item, position);
    }
}
