/*
 * Shared holder of views for two row layouts with the same structure: a card root containing an
 * icon, a container and a name text, filled by whichever adapter binds either row.
 */
package u4;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of a chapter row (layout ax) or a saved bookmark row (layout ay).
 */
public final class GroupItemBinding {
    public final CardView root;
    public final ImageView itemIcon;
    public final ConstraintLayout itemMain;
    public final TextView itemName;

    public GroupItemBinding(CardView root, ImageView itemIcon, ConstraintLayout itemMain, TextView itemName) {
        this.root = root;
        this.itemIcon = itemIcon;
        this.itemMain = itemMain;
        this.itemName = itemName;
    }
}
