/*
 * Turns BookmarkItem entries into native-ad rows and image-card rows, and the card rows also take
 * a remove callback. getItemViewType picks type 101 for an item that carries a nativeAd while
 * showAds is true. onCreateViewHolder inflates the ad or card binding and wraps it in
 * AdBannerViewHolder or RemovableFeedItemViewHolder, and onBindViewHolder then fills the holder
 * from the item at the same position. The items list and showAds are public, and every type and
 * bind call reads them.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAd;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import databinding.AdItemBinding;
import databinding.ImageCardBinding;
import model.BookmarkItem;
import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;
import app.minevik.screens.OpenDetailsAction;

public final class RemovableFeedAdapter extends RecyclerAdapter {
    public AdItemBinding adBinding;
    public final Function1 onClick;
    public ArrayList<BookmarkItem> items;
    public ImageCardBinding groupItemBinding;
    /**
     * Set in the constructor to a lambda that ignores its argument and returns Unit, so calling it
     * from a card holder has no effect beyond returning.
     */
    public final Function1 onRemoveClick;

    public boolean showAds;

    public RemovableFeedAdapter(OpenDetailsAction onClick) {
        Function1 clickListener = position -> Unit.INSTANCE;
        this.onClick = onClick;
        this.onRemoveClick = clickListener;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {

        return this.items.size();
    }

    // 101: native ad row, 102: regular row
    @Override
    public int getItemViewType(int position) {
        // An empty list returns 102 before get is called; when items are present, showAds being
        // false forces 102 even for an item that has an ad.
        return !this.items.isEmpty() &&
                this.items.get(position).nativeAd != null && this.showAds
                ? 101 : 102;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
        RemovableFeedItemViewHolder myHolder;
        ImageCardBinding view;
        BookmarkItem item;

        if (viewHolder instanceof AdBannerViewHolder) {
            BookmarkItem item2 = this.items.get(position);
            NativeAd nativeAd = item2.nativeAd;
            // Clears any earlier view registration of this ad before it is bound to this holder's
            // views.
            if (nativeAd != null) {
                nativeAd.unregisterView();
            }
            if (nativeAd != null) {
                AdBannerViewHolder myHolder2 = (AdBannerViewHolder) viewHolder;
                AdItemBinding binding = myHolder2.binding;
                binding.nativeAdTitle.setText(nativeAd.getAdvertiserName());
                binding.nativeAdBody.setText(nativeAd.getAdBodyText());
                binding.nativeAdSocialContext.setText(nativeAd.getAdSocialContext());

                Button nativeAdCallToAction = binding.nativeAdCallToAction;
                // The button keeps its layout space even when the ad has no call to action.
                nativeAdCallToAction.
                        setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                binding.nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Only the title and the button are passed as clickable; the media and icon are
                // handed over as their own arguments.
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(binding.nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(binding.getRoot(), binding.nativeAdMedia,
                        binding.nativeAdIcon, clickableViews);
            }
        } else if (viewHolder instanceof RemovableFeedItemViewHolder) {
            myHolder = (RemovableFeedItemViewHolder) viewHolder;
            item = this.items.get(position);
            // Fails at once with a null-check exception if the list holds null at this position.
            Intrinsics.checkNotNullExpressionValue(item, "items[position]");
            view = myHolder.binding;
            view.title.setText(item.title);

            Glide
                    .with(view.root.getContext())
                    .load(item.imageUrl)
                    .into(view.image);

            view.root.setOnClickListener(new DispatchClickListener(myHolder, item, 5));
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        RecyclerViewHolder viewHolder;

        // Throws at once on a null parent, before any inflation.
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (viewType) {
            case 101:
                this.adBinding = AdItemBinding.inflate
                        (LayoutInflater.from(parent.getContext()), parent);
                viewHolder = new AdBannerViewHolder(this.adBinding);
                break;

            // Covers 102 and any other type, so every non-ad row gets a card holder with both
            // callbacks.
            default:
                this.groupItemBinding = ImageCardBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent);

                viewHolder = new RemovableFeedItemViewHolder(this.groupItemBinding,
                        this.onClick, this.onRemoveClick);
                break;
        }

        return viewHolder;
    }
}
