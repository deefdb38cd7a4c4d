/*
 * Handles the three floating buttons of an AdhyayamFragment, with the behaviour chosen by the
 * action code given at construction. Action 0 switches between scrolling to the bottom and to the
 * top, 1 zooms out and any other value zooms in. Each branch reads the fragment's binding and
 * throws an uninitialized-property exception if it is null, so clicks work only after onCreateView
 * has run.
 */
package app.minevik.screens;

import android.view.View;

import databinding.FragmentAdhyayamBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FabClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; AdhyayamFragment makes one listener per button, with 0, 1 and 2.
     */
    public final int action;
    public final AdhyayamFragment fragment;

    public FabClickListener(AdhyayamFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AdhyayamFragment fragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentAdhyayamBinding binding;
                // scrollDown is read before it is flipped, so here it names the direction of this
                // press.
                if (fragment.scrollDown) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.scrollView.fullScroll(View.FOCUS_DOWN);
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.scrollView.fullScroll(View.FOCUS_UP);
                }
                // Flipped after scrolling so the next press goes the other way. Example: true
                // scrolls down, becomes false, and the icon below turns to an up arrow.
                fragment.scrollDown = !fragment.scrollDown;
                binding = fragment.binding;
                if (binding != null) {
                    binding.fabScroll.setImageResource(fragment.scrollDown ? android.R.drawable.arrow_down_float : android.R.drawable.arrow_up_float);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentAdhyayamBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    // The flag sets the zoom direction: false here, and true in the default
                    // branch.
                    binding2.txtContent.zoom(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentAdhyayamBinding binding3 = fragment.binding;
                if (binding3 != null) {
                    binding3.txtContent.zoom(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
