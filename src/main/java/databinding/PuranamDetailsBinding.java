/*
 * Finds the reader's pager, overlay, content, progress, navigation and button views by id under
 * the given root. All but the pager are typed as plain View, so callers set visibility and click
 * listeners on them without casting. A missing id leaves its field null.
 */
package databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.privevo.puranalu_charithralu.R;

/**
 * Views of the chapter reader.
 */
public final class PuranamDetailsBinding {
    public final View root;
    public final ViewPager2 viewPager;
    public final View overlay;
    public final View content;
    public final View progress;
    public final View navigation;
    public final View btnHome;
    public final View btnHideNavigation;
    public final View btnShowNavigation;

    public PuranamDetailsBinding(View root) {
        this.root = root;
        this.viewPager = root.findViewById(R.id.viewPager);
        this.overlay = root.findViewById(R.id.overlay);
        this.content = root.findViewById(R.id.content);
        this.progress = root.findViewById(R.id.progress);
        this.navigation = root.findViewById(R.id.navigation);
        this.btnHome = root.findViewById(R.id.btnHome);
        this.btnHideNavigation = root.findViewById(R.id.btnHideNavigation);
        this.btnShowNavigation = root.findViewById(R.id.btnShowNavigation);
    }
}
