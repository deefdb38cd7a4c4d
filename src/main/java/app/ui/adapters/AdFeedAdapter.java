/*
 * Turns a list of ItemModel entries into two row kinds: native-ad rows and image-card rows.
 * getItemViewType picks the kind for each position from the item's nativeAd and the showAds flag.
 * onCreateViewHolder inflates the matching binding and wraps it in AdContentViewHolder or
 * ItemViewHolder, and onBindViewHolder then fills that holder from the item at the same position.
 * Callers fill the public items list and set showAds, so both must stay in step with what the
 * recycler was last told, or bind reads a different item than the one the type was chosen for.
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

import kotlin.jvm.functions.Function1;
import databinding.AdItemBinding;
import databinding.ImageCardBinding;
import model.ItemModel;
import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;
import app.minevik.screens.SelectionClickHandler;

public final class AdFeedAdapter extends RecyclerAdapter {
    /**
     * Holds only the most recently inflated card binding, replaced each time a card row is
     * created; each holder keeps its own binding.
     */
    public ImageCardBinding groupItemBinding;
    public AdItemBinding adBinding;
    /**
     * Handed to every ItemViewHolder created; the constructor stores a SelectionClickHandler here,
     * so that type is itself a Function1.
     */
    public final Function1 onItemClick;
    public boolean showAds;
    public ArrayList<ItemModel> items = new ArrayList();

    public AdFeedAdapter(SelectionClickHandler onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        switch (viewType) {
            case 101:
                this.adBinding = AdItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent);
                return new AdContentViewHolder(this.adBinding);

            // Any type other than 101 falls through to here, so unknown types also get an image
            // card.
            case 102:
            default:
                this.groupItemBinding =
                        ImageCardBinding.inflate(
                                LayoutInflater.from(parent.getContext()), parent);
                return new ItemViewHolder(this.groupItemBinding, this.onItemClick);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {

        if (holder instanceof AdContentViewHolder) {
            ItemModel feedItem = this.items.get(position);
            NativeAd nativeAd = feedItem.nativeAd;
            // Detaches the ad from any view it was registered on before, so a recycled row can be
            // registered again below.
            if (nativeAd != null) {
                nativeAd.unregisterView();
            }
            AdContentViewHolder viewHolder = (AdContentViewHolder) holder;
            AdItemBinding binding = viewHolder.binding;
            if (nativeAd != null) {
                binding.nativeAdTitle.setText(nativeAd.getAdvertiserName());
                binding.nativeAdBody.setText(nativeAd.getAdBodyText());
                binding.nativeAdSocialContext.setText(nativeAd.getAdSocialContext());

                Button nativeAdCallToAction = binding.nativeAdCallToAction;
                // Without a call to action the button stays invisible but keeps its layout space.
                nativeAdCallToAction.
                        setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                binding.nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Only the title and the call-to-action button are passed as clickable views; the
                // media and icon go in as separate arguments.
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(binding.nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(binding.getRoot(),
                        binding.nativeAdMedia, binding.nativeAdIcon, clickableViews);
            }


        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder;
            ImageCardBinding binding;
            ItemModel item;
            item = this.items.get(position);
            viewHolder = (ItemViewHolder) holder;
            // Throws at once if the list holds null at this position, instead of failing later
            // inside setText.
            Intrinsics.checkNotNullExpressionValue(item, "items[position]");
            binding = viewHolder.binding;
            binding.title.setText(item.title);

            Glide
                    .with(binding.root.getContext())
                    .load(item.imageUrl)
                    .into(binding.image);

            binding.root.setOnClickListener(new DispatchClickListener(viewHolder, item, 4));
        }

    }

    // 101: native ad row, 102: regular row
    @Override
    public int getItemViewType(int position) {
        return !items.isEmpty() && items.get(position).nativeAd != null && showAds ? 101 : 102;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
