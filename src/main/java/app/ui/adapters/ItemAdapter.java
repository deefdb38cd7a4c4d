/*
 * Recycler adapter for a list of AdhyayamItem entries that can mix in native ad rows.
 * getItemViewType returns 101 for an entry that carries a nativeAd while showAds is on, and 102
 * otherwise. onCreateViewHolder inflates the matching layout into a NativeAdViewHolder or a
 * BookmarkItemViewHolder, and onBindViewHolder fills that holder from items at the same index. Row
 * taps reach onItemClick through DispatchClickListener, and bookmark icon taps reach
 * onBookmarkClick with the row position through BookmarkClickListener.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

import com.facebook.ads.NativeAd;
import com.privevo.puranalu_charithralu.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import views.ViewBindings;

import app.minevik.screens.ItemActionLambda;

import databinding.AdItemBinding;
import u4.GroupItemBinding;

import model.AdhyayamItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends RecyclerAdapter {
    public final Function1 onItemClick;
    public final Function2 onBookmarkClick;
    /**
     * Overwritten each time an ad holder is created, so it refers only to the most recently
     * inflated ad row.
     */
    public AdItemBinding adBinding;
    /**
     * Public flag with no setter here; getItemViewType reads it each time a row type is requested.
     */
    public boolean showAds;
    /**
     * Like adBinding, replaced each time a row holder is created; each holder keeps its own
     * binding.
     */
    public GroupItemBinding groupItemBinding;
    /**
     * Raw list whose entries are cast to AdhyayamItem on bind and on type lookup; getItemCount
     * reports its size.
     */
    public ArrayList items;

    public ItemAdapter(Function1 onItemClick, ItemActionLambda onBookmarkClick) {
        this.onItemClick = onItemClick;
        this.onBookmarkClick = onBookmarkClick;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * An item with a nativeAd still renders as a regular row until showAds is true, so setting
     * showAds needs a refresh to show ads.
     */
    @Override
    public final int getItemViewType(int i) {
        // 101 is a native ad row, 102 a regular item row
        return !this.items.isEmpty() && ((AdhyayamItem) this.items.get(i)).nativeAd != null && this.showAds ? 101 : 102;
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int i) {
        // Branches on the holder class built in onCreateViewHolder rather than on the view type,
        // so the item at i is assumed to match that holder.
        if (viewHolder instanceof NativeAdViewHolder) {
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) viewHolder;
            NativeAd nativeAd = ((AdhyayamItem) this.items.get(i)).nativeAd;
            if (nativeAd != null) {
                // The ad may still be registered to an earlier recycled view; unregistering it
                // first lets it attach to this holder's views below.
                nativeAd.unregisterView();
            }
            if (nativeAd != null) {
                AdItemBinding adItemBinding = nativeAdViewHolder.binding;
                adItemBinding.nativeAdTitle.setText(nativeAd.getAdvertiserName());
                adItemBinding.nativeAdBody.setText(nativeAd.getAdBodyText());
                adItemBinding.nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                Button button = adItemBinding.nativeAdCallToAction;
                // INVISIBLE keeps the button's layout space when the ad has no call to action.
                button.setVisibility(!nativeAd.hasCallToAction() ? View.INVISIBLE : View.VISIBLE);
                button.setText(nativeAd.getAdCallToAction());
                adItemBinding.nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                // The title and the call-to-action button form the clickable view list passed to
                // registerViewForInteraction, along with the root, media and icon views.
                ArrayList<View> arrayList = new ArrayList<>();
                TextView textView = adItemBinding.nativeAdTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.nativeAdTitle");
                arrayList.add(textView);
                Intrinsics.checkNotNullExpressionValue(button, "binding.nativeAdCallToAction");
                arrayList.add(button);
                nativeAd.registerViewForInteraction(adItemBinding.getRoot(), adItemBinding.nativeAdMedia, adItemBinding.nativeAdIcon, arrayList);
            }
        } else if (viewHolder instanceof BookmarkItemViewHolder) {
            BookmarkItemViewHolder bookmarkItemViewHolder = (BookmarkItemViewHolder) viewHolder;
            AdhyayamItem adhyayamItem = (AdhyayamItem) this.items.get(i);
            GroupItemBinding groupItemBinding = bookmarkItemViewHolder.binding;
            groupItemBinding.itemName.setText(adhyayamItem.title);
            // A bookmarked item shows the filled bookmark icon; any other item shows the dn
            // drawable.
            groupItemBinding.itemIcon.setImageResource(adhyayamItem.isBookmarked ? R.drawable.ic_bookmark_filled : R.drawable.dn);
            ImageView imageView = groupItemBinding.itemIcon;
            // Listeners are set on every bind, so a recycled holder reports the item and position
            // bound now, not the ones it showed before.
            imageView.setOnClickListener(new BookmarkClickListener(bookmarkItemViewHolder, adhyayamItem, i));
            ConstraintLayout constraintLayout = groupItemBinding.itemMain;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.itemMain");
            // Type 0 makes DispatchClickListener call the holder's onItemClick with this item.
            constraintLayout.setOnClickListener(new DispatchClickListener(bookmarkItemViewHolder, adhyayamItem, 0));
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView viewGroup, int i) {
        RecyclerViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // 101 matches the ad row type from getItemViewType; any other value builds a regular row.
        if (i == 101) {
            this.adBinding = AdItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            AdItemBinding adItemBinding = this.adBinding;
            if (adItemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adBinding");
                throw null;
            }
            viewHolder = new NativeAdViewHolder(adItemBinding);
        } else {
            // Inflated with attachToRoot set to false, because RecyclerView attaches the row
            // itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ax, viewGroup, false);
            // viewId tracks the ID being looked up, so a null result names that view in the error.
            // For example, if g6 is found but g9 is missing, the message names g9.
            int viewId = R.id.g6;
            ImageView itemBookmark = (ImageView) ViewBindings.findChildViewById(view, R.id.g6);
            if (itemBookmark != null) {
                viewId = R.id.g9;
                ConstraintLayout itemMain = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.g9);
                if (itemMain != null) {
                    viewId = R.id.g_;
                    TextView itemName = (TextView) ViewBindings.findChildViewById(view, R.id.g_);
                    if (itemName != null) {
                        // The layout root must be a CardView; it becomes the binding root that is
                        // passed to the holder's superclass.
                        CardView cardView = (CardView) view;
                        GroupItemBinding viewBinding = new GroupItemBinding(cardView, itemBookmark, itemMain, itemName);
                        this.groupItemBinding = viewBinding;
                        GroupItemBinding groupItemBinding = this.groupItemBinding;
                        if (groupItemBinding != null) {
                            return new BookmarkItemViewHolder(groupItemBinding, this.onItemClick, this.onBookmarkClick);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("groupItemBinding");
                            throw null;
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
            // A missing child view is reported as a NullPointerException that carries the resource
            // name.
            throw new NullPointerException(message);
        }
        return viewHolder;
    }
}
