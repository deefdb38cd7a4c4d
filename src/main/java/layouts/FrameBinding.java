/*
 * Holds the already-found views of one home feed row so an adapter can fill in the image and title
 * without repeated lookups; it only stores the references it is given.
 */
package layouts;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Views of a home feed row (layout b0).
 */
public final class FrameBinding {
    public final FrameLayout root;
    public final AppCompatImageView image;
    public final TextView title;
    public final FrameLayout mainFrame;

    public FrameBinding(FrameLayout root, AppCompatImageView image, TextView title, FrameLayout mainFrame) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.mainFrame = mainFrame;
    }
}
