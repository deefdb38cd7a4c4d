/*
 * Static lookup helper for binding classes that searches below a root view in child order.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lookups used by the hand-written view bindings.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** Finds the view with {@code id} among the descendants of {@code rootView}, not the root itself. */
    public static View findChildViewById(View rootView, int id) {
        // A plain view has no children, so nothing can match.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById on a child checks the child and then its subtree, so the first child
            // subtree holding the id wins even if a later child also has it.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
