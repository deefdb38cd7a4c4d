/*
 * Inflates the native ad row and gathers its container, texts, call-to-action button and two
 * MediaView children into final fields. The row's root LinearLayout fills both root and
 * rootLayout, so those two are always the same view. Each child is looked up through
 * ViewBindings.findChildViewById and cast to the expected widget type, so the layout and these
 * types must agree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.privevo.puranalu_charithralu.R;

import views.ViewBindings;

/**
 * Views of a native ad row (layout aw).
 */
public final class AdItemBinding {
    public final LinearLayout root;
    public final LinearLayout adContainer;
    public final LinearLayout rootLayout;
    public final TextView nativeAdBody;
    public final Button nativeAdCallToAction;
    public final MediaView nativeAdIcon;
    public final MediaView nativeAdMedia;
    public final TextView nativeAdSocialContext;
    public final TextView nativeAdSponsoredLabel;
    public final TextView nativeAdTitle;

    /**
     * Takes every view ready-made, so an instance can also be built from views obtained elsewhere.
     */
    public AdItemBinding(LinearLayout root, LinearLayout adContainer, LinearLayout rootLayout, TextView nativeAdBody,
                         Button nativeAdCallToAction, MediaView nativeAdIcon, MediaView nativeAdMedia,
                         TextView nativeAdSocialContext, TextView nativeAdSponsoredLabel, TextView nativeAdTitle) {
        this.root = root;
        this.adContainer = adContainer;
        this.rootLayout = rootLayout;
        this.nativeAdBody = nativeAdBody;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdIcon = nativeAdIcon;
        this.nativeAdMedia = nativeAdMedia;
        this.nativeAdSocialContext = nativeAdSocialContext;
        this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
        this.nativeAdTitle = nativeAdTitle;
    }

    public static AdItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView
        // attaches the row itself.
        View view = inflater.inflate(R.layout.aw, parent, false);
        // The layout's root must be a LinearLayout, or this cast throws.
        LinearLayout root = (LinearLayout) view;
        return new AdItemBinding(root, (LinearLayout) ViewBindings.findChildViewById(view, R.id.b8), root,
                (TextView) ViewBindings.findChildViewById(view, R.id.ic),
                (Button) ViewBindings.findChildViewById(view, R.id.id),
                (MediaView) ViewBindings.findChildViewById(view, R.id.ie),
                (MediaView) ViewBindings.findChildViewById(view, R.id.native_ad_media),
                (TextView) ViewBindings.findChildViewById(view, R.id.ig),
                (TextView) ViewBindings.findChildViewById(view, R.id.ih),
                (TextView) ViewBindings.findChildViewById(view, R.id.ii));
    }

    /**
     * Returns the same view as the root field.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
