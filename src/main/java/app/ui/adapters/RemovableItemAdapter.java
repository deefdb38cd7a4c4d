/*
 * Recycler adapter for saved BookmarkItem rows, all of one view type and with no ads.
 * onCreateViewHolder inflates the ay layout, checks its three child views and builds a
 * RemovableItemViewHolder that carries both callbacks. onBindViewHolder sets the title and wires
 * the delete icon and the row tap. Row taps go through DispatchClickListener with type 1 to
 * onItemClick with the bookmark.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

import com.privevo.puranalu_charithralu.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import views.ViewBindings;

import app.minevik.screens.OpenDetailsAction;
import app.minevik.screens.RemoveBookmarkAction;

import u4.GroupItemBinding;

import model.BookmarkItem;
import kotlin.jvm.internal.Intrinsics;

public final class RemovableItemAdapter  extends RecyclerAdapter {
    public final Function1 onItemClick;
    public final Function1 onRemoveClick;

    /**
     * Replaced each time a holder is created, so it refers only to the most recently inflated row.
     */
    public GroupItemBinding binding;
    /**
     * Raw list cast to BookmarkItem on bind; its size is the item count.
     */
    public ArrayList items;

    public RemovableItemAdapter(OpenDetailsAction bookmarkItemLambda, RemoveBookmarkAction removeBookmarkItemLambda) {
        this.onItemClick = bookmarkItemLambda;
        this.onRemoveClick = removeBookmarkItemLambda;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The type is always 102, so every row uses the same holder and onCreateViewHolder ignores
        // i.
        return 102;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int i) {
        // This cast holds because onCreateViewHolder only returns a RemovableItemViewHolder.
        RemovableItemViewHolder removableItemViewHolder = (RemovableItemViewHolder) viewHolder;
        BookmarkItem bookmarkItem = (BookmarkItem) this.items.get(i);
        GroupItemBinding groupItemBinding = removableItemViewHolder.binding;
        groupItemBinding.itemName.setText(bookmarkItem.title);
        // Here itemIcon holds the g7 view found in onCreateViewHolder, which is this layout's
        // delete icon.
        ImageView imageView = groupItemBinding.itemIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.itemDelete");
        // Built with code 6 and the holder only, not the item. Listeners are replaced on every
        // bind, so recycled rows stay current.
        imageView.setOnClickListener(new RemoveOrCloseClickListener(6, removableItemViewHolder));
        ConstraintLayout constraintLayout = groupItemBinding.itemMain;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.itemMain");
        constraintLayout.setOnClickListener(new DispatchClickListener(removableItemViewHolder, bookmarkItem, 1));
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ay, viewGroup, false);
        // As in ItemAdapter, viewId follows the lookup in progress, so a null result names the
        // missing ID: first g7, then g9, then g_.
        int viewId = R.id.g7;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.g7);
        if (imageView != null) {
            viewId = R.id.g9;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.g9);
            if (constraintLayout != null) {
                viewId = R.id.g_;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.g_);
                if (textView != null) {
                    // The root must be a CardView; the ImageView is stored in the binding's icon
                    // slot.
                    CardView cardView = (CardView) inflate;
                    this.binding = new GroupItemBinding(cardView, imageView, constraintLayout, textView);
                    GroupItemBinding groupItemBinding = this.binding;
                    if (groupItemBinding != null) {
                        return new RemovableItemViewHolder(groupItemBinding, this.onItemClick, this.onRemoveClick);
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("groupItemBinding");
                    throw null;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }
}
