/*
 * Shows one chapter as a page. onCreateView inflates the layout and builds the binding.
 * onViewCreated then reads the chapter from the arguments, loads its raw resource text and splits
 * it at the ad markers. It adds one HtmlTextView per part, each followed by a banner in its own
 * container. FabClickListener reads the binding and the scrollDown flag to scroll and zoom. Size
 * changes reported by txtContent are pushed to the HtmlTextView children of txtLayout, touches on
 * the scroll view are forwarded to txtContent, and onDestroyView destroys the banners collected in
 * adViews.
 */
package app.minevik.screens;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import databinding.FragmentAdhyayamBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.privevo.puranalu_charithralu.R;
import com.privevo.puranalu_charithralu.views.ControlledScrollView;
import com.privevo.puranalu_charithralu.views.ZoomTextView;

import model.AdhyayamItem;
import kotlin.Unit;
import kotlin.text.StringsKt;
import views.ViewBindings;
import htmltextview.HtmlTextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class AdhyayamFragment extends Fragment {
    /**
     * Set in onCreateView; onViewCreated and FabClickListener throw an uninitialized-property
     * exception if they find it null.
     */
    public FragmentAdhyayamBinding binding;
    /**
     * Becomes null when the arguments carry no chapter, as DetailPagerAdapter arranges for ad
     * pages.
     */
    public AdhyayamItem chapter;
    /**
     * Direction of the next scroll-button press, where true scrolls to the bottom;
     * FabClickListener flips it after each press and picks the button icon from it.
     */
    public boolean scrollDown;
    // The page's banners, destroyed with its view.
    public final List<AdView> adViews = new ArrayList<>();

    public AdhyayamFragment() {
        // The first scroll-button press therefore scrolls down.
        this.scrollDown = true;
    }

    /**
     * Uses the binding built in onCreateView, which must already be set. If no chapter is
     * available, no text is added, but the buttons are still wired.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Reads the item DetailPagerAdapter stored under this key; for an ad page the key is
            // absent, so getParcelable gives null and chapter becomes null.
            this.chapter = (AdhyayamItem) bundle.getParcelable("INTENT_ADHYAYAM");
        }
        AdhyayamItem adhyayamItem = this.chapter;
        if (adhyayamItem != null) {
            // resId names a raw resource whose text is later set as HTML.
            InputStream openRawResource = getResources().openRawResource(adhyayamItem.resId);
            Intrinsics.checkNotNullExpressionValue(openRawResource, "resources.openRawResource(path)");
            // Vertical margin, in pixels, put above and below each banner container.
            int padding = getResources().getDimensionPixelSize(R.dimen.ad_margin);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Copies the stream in 1024-byte chunks, writing only the count actually read each
            // time, until read returns -1 at end of stream.
            byte[] buffer = new byte[1024];
            try {
                while (true) {
                    int count = openRawResource.read(buffer);
                    if (count == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, count);
                }
                outputStream.close();
                openRawResource.close();
            } catch (IOException e) {
            }
            // ByteArrayOutputStream.toString decodes the bytes with the platform default charset.
            String content = outputStream.toString();
            if (!TextUtils.isEmpty(content)) {
                Intrinsics.checkNotNull(content);
                // The chapter text is split at the ad markers; a banner follows each part
                String delimiter = "<AD-PLACEMENT/>";
                List<String> arrayList;
                if (!delimiter.isEmpty()) {
                    // Splits on every marker in order. Example: "A<AD-PLACEMENT/>B<AD-PLACEMENT/>"
                    // gives "A", then "B", then "" taken from the end of the text. A trailing
                    // marker therefore still yields an empty last part, which gets its own text
                    // view and banner.
                    int index = StringsKt.indexOf(content, delimiter, 0, false);
                    if (index != -1) {
                        arrayList = new ArrayList<>(10);
                        int startIndex = 0;
                        do {
                            arrayList.add(content.subSequence(startIndex, index).toString());
                            startIndex = delimiter.length() + index;
                            index = StringsKt.indexOf(content, delimiter, startIndex, false);
                        } while (index != -1);
                        arrayList.add(content.subSequence(startIndex, content.length()).toString());
                    } else {
                        // With no marker the whole text is one part, still followed by one banner.
                        arrayList = CollectionsKt.listOf(content);
                    }
                } else {
                    arrayList = StringsKt.split(content, new String[]{delimiter}, false, 0);
                }

                // Each part is added before its banner, so the page alternates text and ad from
                // top to bottom and always ends with a banner.
                for (String html : arrayList) {
                    HtmlTextView htmlTextView = new HtmlTextView(requireContext());
                    htmlTextView.setHtml(html);
                    htmlTextView.setTextColor(Color.BLACK);
                    // The starting size is 16sp; later zoom steps replace it with pixel sizes
                    // through zoomChange.
                    htmlTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
                    FragmentAdhyayamBinding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.txtLayout.addView(htmlTextView);
                    LayoutInflater layoutInflater = getLayoutInflater();
                    // Inflated without a parent, so the XML layout params are dropped and addView
                    // below gives it txtLayout's default params. That is why the margins are set
                    // only after it has been added.
                    View inflate = layoutInflater.inflate(R.layout.ad_container, null, false);
                    if (inflate != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        binding.txtLayout.addView(linearLayout);
                        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                        // If the params are not LinearLayout params, no margins are set.
                        LinearLayout.LayoutParams layoutParams2 = layoutParams instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) layoutParams : null;
                        if (layoutParams2 != null) {
                            layoutParams2.topMargin = padding;
                            layoutParams2.bottomMargin = padding;
                        }
                        // Every part gets its own banner with the same placement id, at the 50dp
                        // banner height.
                        AdView adView = new AdView(requireContext(), getResources().getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_50);
                        linearLayout.addView(adView);
                        // Recorded so onDestroyView can destroy it.
                        adViews.add(adView);
                        adView.loadAd();
                    } else {
                        throw new NullPointerException("rootView");
                    }
                }
            }
        }
        FragmentAdhyayamBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The action codes 0, 1 and 2 select scroll, zoom out and zoom in inside FabClickListener.
        binding2.fabScroll.setOnClickListener(new FabClickListener(this, 0));
        binding2.zoomOut.setOnClickListener(new FabClickListener(this, 1));
        binding2.zoomIn.setOnClickListener(new FabClickListener(this, 2));
        // Each zoom step, from the buttons or a pinch, gives the chapter's parts the new size.
        binding2.txtContent.zoomChange = size -> {
            // Only HtmlTextView children are resized; the banner containers between them are
            // skipped.
            for (int i = 0; i < binding2.txtLayout.getChildCount(); i++) {
                if (binding2.txtLayout.getChildAt(i) instanceof HtmlTextView) {
                    ((HtmlTextView) binding2.txtLayout.getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) size);
                }
            }
            return Unit.INSTANCE;
        };
        // A pinch anywhere on the page reaches txtContent's detector; scrolling goes on as before.
        binding2.scrollView.setOnTouchListener((v, event) -> {
            binding2.txtContent.onTouchEvent(event);
            return false;
        });
    }

    @Override
    public final void onDestroyView() {
        // Clearing afterwards matters because the fragment can outlive its view, and a recreated
        // view adds new banners to the same list.
        for (AdView adView : adViews) {
            adView.destroy();
        }
        adViews.clear();
        super.onDestroyView();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached here; the fragment framework attaches the returned root.
        View inflate = inflater.inflate(R.layout.fragment_adhyayam, container, false);
        // viewId always holds the id currently being looked up, so a failed lookup reports that
        // view's resource name below.
        int viewId = R.id.fabScroll;
        FloatingActionButton fabScroll = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.fabScroll);
        if (fabScroll != null) {
            viewId = R.id.scrollView;
            ControlledScrollView scrollView = (ControlledScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollView);
            if (scrollView != null) {
                viewId = R.id.txtContent;
                ZoomTextView content = (ZoomTextView) ViewBindings.findChildViewById(inflate, R.id.txtContent);

                if (content != null) {
                    viewId = R.id.txtLayout;
                    LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.txtLayout);

                    if (layout != null) {
                        viewId = R.id.txtMinevik;
                        ImageView txtMinevik = (ImageView) ViewBindings.findChildViewById(inflate, R.id.txtMinevik);
                        if (txtMinevik != null) {
                            viewId = R.id.zoomOut;
                            FloatingActionButton zoomOut = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.zoomOut);
                            if (zoomOut != null) {
                                viewId = R.id.zoomIn;
                                FloatingActionButton zoomIn = (FloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.zoomIn);
                                if (zoomIn != null) {
                                    // The layout's root must be a FrameLayout, or this cast
                                    // throws.
                                    FrameLayout frameLayout = (FrameLayout) inflate;
                                    binding = new FragmentAdhyayamBinding(frameLayout, fabScroll, scrollView, content, layout, txtMinevik, zoomOut, zoomIn);
                                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
                                    return frameLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; the message names the first one not
        // found.
        String id = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
