/*
 * Turns FeedItem entries into native-ad rows and bordered image rows, building each row's binding
 * by hand from inflated layouts. getItemViewType chooses type 101 only when the item has a
 * nativeAd and showAds is true. onCreateViewHolder inflates the layout for that type, looks up
 * every required child and wraps the result in AdViewHolder or FrameViewHolder. onBindViewHolder
 * then fills the holder from the item at the same position. A missing child view in either layout
 * stops creation with a NullPointerException that names that view's resource.
 */
package app.ui.adapters;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.privevo.puranalu_charithralu.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import databinding.AdItemBinding;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import imaging.BorderTransformation;
import layouts.FrameBinding;
import model.FeedItem;
import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;
import app.minevik.screens.HomeMenuAction;
import views.ViewBindings;

public final class FeedAdapter extends RecyclerAdapter {
    /**
     * Replaced each time a regular row is created; only the latest binding is kept here.
     */
    public FrameBinding groupItemBinding;
    public AdItemBinding adBinding;
    /**
     * Passed to each FrameViewHolder; the HomeMenuAction given to the constructor serves as this
     * Function1.
     */
    public final Function1 onItemClick;
    public boolean showAds;
    public ArrayList<FeedItem> items = new ArrayList();

    public FeedAdapter(HomeMenuAction onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        switch (viewType) {
            case 101: {
                // Inflated with attachToRoot false so that the recycler, not the inflater, adds
                // the row to the parent.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aw, parent, false);
                // missingId always names the lookup being tried, so the exception at the end
                // reports the first child that was not found; for example, if the first three
                // lookups succeed and the icon lookup returns null, the message carries the icon
                // ID's resource name.
                int missingId = R.id.b8;
                LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.b8);
                if (adContainer != null) {
                    // The cast assumes the layout's root is a LinearLayout; any other root type
                    // throws ClassCastException here.
                    LinearLayout rootLayout = (LinearLayout) view;
                    missingId = R.id.ic;
                    TextView nativeAdBody = (TextView) ViewBindings.findChildViewById(view, R.id.ic);
                    if (nativeAdBody != null) {
                        missingId = R.id.id;
                        Button nativeAdCallToAction = (Button) ViewBindings.findChildViewById(view, R.id.id);
                        if (nativeAdCallToAction != null) {
                            missingId = R.id.ie;
                            MediaView nativeAdIcon = (MediaView) ViewBindings.findChildViewById(view, R.id.ie);
                            if (nativeAdIcon != null) {
                                missingId = R.id.native_ad_media;
                                MediaView nativeAdMedia = (MediaView) ViewBindings.findChildViewById(view, R.id.native_ad_media);
                                if (nativeAdMedia != null) {
                                    missingId = R.id.ig;
                                    TextView nativeAdSocialContext = (TextView) ViewBindings.findChildViewById(view, R.id.ig);
                                    if (nativeAdSocialContext != null) {
                                        missingId = R.id.ih;
                                        TextView nativeAdSponsoredLabel = (TextView) ViewBindings.findChildViewById(view, R.id.ih);
                                        if (nativeAdSponsoredLabel != null) {
                                            missingId = R.id.ii;
                                            TextView nativeAdTitle = (TextView) ViewBindings.findChildViewById(view, R.id.ii);
                                            if (nativeAdTitle != null) {
                                                // The root layout fills two constructor slots: once
                                                // as the root and once as its own field.
                                                this.adBinding = new AdItemBinding(rootLayout, adContainer, rootLayout,
                                                        nativeAdBody, nativeAdCallToAction, nativeAdIcon, nativeAdMedia,
                                                        nativeAdSocialContext, nativeAdSponsoredLabel, nativeAdTitle);
                                                return new AdViewHolder(this.adBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns the stored ID
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(
                        view.getResources().getResourceName(missingId)));
            }

            case 102:
            // Any view type other than 101 gets the regular framed image row.
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.b0, parent, false);
                // Same lookup chain as the ad row: missingId is updated before each lookup, so the
                // thrown message names whichever of the image or title view is absent.
                int missingId = R.id.cb;
                AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cb);
                if (image != null) {
                    missingId = R.id.cc;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.cc);
                    if (title != null) {
                        FrameLayout mainFrame = (FrameLayout) view;
                        // The root FrameLayout is passed both as the root and as mainFrame, which
                        // later receives the click listener.
                        this.groupItemBinding = new FrameBinding(mainFrame, image, title, mainFrame);
                        return new FrameViewHolder(this.groupItemBinding, this.onItemClick);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(
                        view.getResources().getResourceName(missingId)));
            }
        }

    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {

        if (holder instanceof AdViewHolder) {
            FeedItem feedItem = this.items.get(position);
            NativeAd nativeAd = feedItem.nativeAd;
            // Detaches the ad from a view it may still hold from an earlier bind, before it is
            // registered on this row.
            if (nativeAd != null) {
                nativeAd.unregisterView();
            }
            if (nativeAd != null) {
                AdItemBinding binding = ((AdViewHolder) holder).binding;
                binding.nativeAdTitle.setText(nativeAd.getAdvertiserName());
                binding.nativeAdBody.setText(nativeAd.getAdBodyText());
                binding.nativeAdSocialContext.setText(nativeAd.getAdSocialContext());

                Button nativeAdCallToAction = binding.nativeAdCallToAction;
                // The button is always hidden here and gets no text, but it keeps its layout space
                // and stays in the clickable list.
                nativeAdCallToAction.setVisibility(View.INVISIBLE);
                binding.nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // The title and the button become the tap targets; the root, media and icon go in
                // as their own arguments.
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(binding.nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(binding.getRoot(),
                        binding.nativeAdMedia, binding.nativeAdIcon, clickableViews);
            }
        } else if (holder instanceof FrameViewHolder) {
            FrameViewHolder frameHolder = (FrameViewHolder) holder;
            FeedItem feedItem = this.items.get(position);
            FrameBinding binding = frameHolder.binding;
            binding.title.setText(feedItem.title);
            RequestBuilder requestBuilder =
                    Glide.with(binding.root.getContext()).load(feedItem.imageUrl);
            // The border width is 4 dp converted to pixels with the system display density; at
            // density 2.0 that is (int)(4*2.0) = 8 px, and at 1.5 it is 6 px. A new transformation
            // is built on every bind.
            BorderTransformation border = new BorderTransformation(
                    (int) (4 * Resources.getSystem().getDisplayMetrics().density), Color.rgb(0, 145, 86));
            requestBuilder.apply(new RequestOptions().transform(border))
                    .into(binding.image);
            FrameLayout mainFrame = binding.mainFrame;
            // The listener covers the whole frame and receives the holder, the item and the
            // constant 2.
            mainFrame.setOnClickListener(new DispatchClickListener(frameHolder, feedItem, 2));
        }

    }

    // 101: native ad row, 102: regular row
    @Override
    public int getItemViewType(int position) {
        // An empty list returns 102 without indexing, and a null nativeAd or showAds being false
        // also gives 102; for example, an item that has an ad still renders as a regular row while
        // showAds is false.
        if (!items.isEmpty()) {
            if (items.get(position).nativeAd == null || !this.showAds) {
                return 102;
            } else {
                return 101;
            }
        } else {
            return 102;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
