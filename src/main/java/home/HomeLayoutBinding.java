/*
 * Casts the root to DrawerLayout and finds the toolbar and feed RecyclerView by id under it; the
 * layout's root must be a DrawerLayout, since HomeActivity opens and closes the drawer through
 * this field.
 */
package home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.privevo.puranalu_charithralu.R;

/**
 * Views of the home screen: the drawer, its toolbar and the feed.
 */
public final class HomeLayoutBinding {
    public final DrawerLayout root;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    public HomeLayoutBinding(View root) {
        this.root = (DrawerLayout) root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }
}
