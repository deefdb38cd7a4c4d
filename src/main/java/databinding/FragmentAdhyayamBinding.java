/*
 * Holds a chapter page's views: the scroll view with the zooming text, two zoom buttons, a scroll
 * button, a layout and an image. The constructor only stores what the caller passes, with no
 * lookups or checks. The text and scroller fields are typed as the app's own ZoomTextView and
 * ControlledScrollView, so callers reach their methods, such as zoom, without a cast.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privevo.puranalu_charithralu.views.ControlledScrollView;
import com.privevo.puranalu_charithralu.views.ZoomTextView;

/**
 * Views of a chapter page (fragment_adhyayam).
 */
public final class FragmentAdhyayamBinding {
    public final FrameLayout root;
    public final FloatingActionButton fabScroll;
    public final ControlledScrollView scrollView;
    public final ZoomTextView txtContent;
    public final LinearLayout txtLayout;
    public final ImageView txtMinevik;
    public final FloatingActionButton zoomOut;
    public final FloatingActionButton zoomIn;

    public FragmentAdhyayamBinding(FrameLayout root, FloatingActionButton fabScroll, ControlledScrollView scrollView, ZoomTextView txtContent,
                                   LinearLayout txtLayout, ImageView txtMinevik, FloatingActionButton zoomOut, FloatingActionButton zoomIn) {
        this.root = root;
        this.fabScroll = fabScroll;
        this.scrollView = scrollView;
        this.txtContent = txtContent;
        this.txtLayout = txtLayout;
        this.txtMinevik = txtMinevik;
        this.zoomOut = zoomOut;
        this.zoomIn = zoomIn;
    }
}
