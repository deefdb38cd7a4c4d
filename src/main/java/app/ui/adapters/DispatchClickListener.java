/*
 * One click listener shared by several row holders: the int type picks the holder class and
 * payload class that the stored fields are cast to, and the matching holder callback then receives
 * the payload. ItemAdapter builds it with type 0 for item rows, and RemovableItemAdapter builds it
 * with type 1 for bookmark rows. Holder, payload and type are fixed at construction, so the
 * adapters create a fresh instance on each bind for the current item.
 */
package app.ui.adapters;

import android.os.Parcelable;
import android.view.View;

import recycler.RecyclerViewHolder;

import model.AdhyayamItem;
import model.BookmarkItem;
import model.FeedItem;
import model.ItemModel;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for BookmarkItemViewHolder with AdhyayamItem, 1 for
     * RemovableItemViewHolder with BookmarkItem, 2 for FrameViewHolder with FeedItem, and 3 for
     * ImageItemViewHolder or 4 for ItemViewHolder with ItemModel.
     */
    public final int type;
    public final RecyclerViewHolder holder;
    /**
     * Typed as Parcelable so one field can carry each item class; onClick casts it back.
     */
    public final Parcelable payload;


    public DispatchClickListener(RecyclerViewHolder holder, Parcelable payload, int type){
        this.type = type;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        BookmarkItemViewHolder holder0;
        RemovableItemViewHolder holder1;
        FrameViewHolder holder2;
        ImageItemViewHolder holder3;
        ItemViewHolder holder4;
        RemovableFeedItemViewHolder holder5;
        // The casts must match the type given at construction, or the click throws
        // ClassCastException. A null holder or payload passes the cast but fails the null check
        // before the callback runs.
        switch(type){
            case 0:
                holder0 = (BookmarkItemViewHolder) holder;
                AdhyayamItem item = (AdhyayamItem) (payload);
                Intrinsics.checkNotNullParameter(holder0, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                holder0.onItemClick.invoke(item);
                break;

            case 1:
                holder1 = (RemovableItemViewHolder) holder;
                BookmarkItem item2 = (BookmarkItem) payload;
                Intrinsics.checkNotNullParameter(holder1, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                holder1.onItemClick.invoke(item2);
                break;
            case 2:
                holder2 = (FrameViewHolder) holder;
                FeedItem item3 = (FeedItem)payload;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                Intrinsics.checkNotNullParameter(item3, "$item");
                holder2.onItemClick.invoke(item3);
                break;
            case 3:
                holder3 = (ImageItemViewHolder)holder;
                ItemModel item4 = (ItemModel)payload;
                Intrinsics.checkNotNullParameter(holder3, "this$0");
                Intrinsics.checkNotNullParameter(item4, "$item");
                // Image and plain item holders expose their callback as onClick rather than
                // onItemClick.
                holder3.onClick.invoke(item4);
                break;
            case 4:
                holder4 = (ItemViewHolder) holder;
                ItemModel item5 = (ItemModel)payload;
                Intrinsics.checkNotNullParameter(holder4, "this$0");
                Intrinsics.checkNotNullParameter(item5, "$item");
                holder4.onClick.invoke(item5);
                break;
            // Any other type value is treated as RemovableFeedItemViewHolder with a BookmarkItem
            // payload.
            default:
                holder5 = (RemovableFeedItemViewHolder) holder;
                BookmarkItem item6 = (BookmarkItem) payload;
                Intrinsics.checkNotNullParameter(holder5, "this$0");
                Intrinsics.checkNotNullParameter(item6, "$item");
                holder5.onClick.invoke(item6);
                break;

        }

    }
}
