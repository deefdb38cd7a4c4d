/*
 * Turns each scale event into one zoom step on the text view.
 */
package gestures;

import android.view.ScaleGestureDetector;

import com.privevo.puranalu_charithralu.views.ZoomTextView;

/**
 * Pinch zoom of a ZoomTextView: spreading the fingers zooms in, pinching them zooms out.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomTextView view;

    public ScaleListener(ZoomTextView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        // Each event is one step regardless of size: 1.02 and 1.5 both zoom in once, and exactly
        // 1.0 does nothing.
        if (factor > 1.0F) {
            view.zoom(true);
        } else if (factor < 1.0F) {
            view.zoom(false);
        }
        // Returning true marks the event handled, so the detector measures the next factor from
        // this span.
        return true;
    }
}
