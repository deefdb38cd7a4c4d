/*
 * Inflates a card row and finds its image and title children, keeping all three views in final
 * fields. The root must be a CardView and the two children an ImageView and a TextView, or the
 * casts throw.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.privevo.puranalu_charithralu.R;

import views.ViewBindings;

/**
 * Views of a card row with an image and a title (layout az).
 */
public final class ImageCardBinding {
    public final CardView root;
    public final ImageView image;
    public final TextView title;

    public ImageCardBinding(CardView root, ImageView image, TextView title) {
        this.root = root;
        this.image = image;
        this.title = title;
    }

    public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, leaving the attaching to the RecyclerView.
        View view = inflater.inflate(R.layout.az, parent, false);
        return new ImageCardBinding((CardView) view, (ImageView) ViewBindings.findChildViewById(view, R.id.g8),
                (TextView) ViewBindings.findChildViewById(view, R.id.g_));
    }
}
