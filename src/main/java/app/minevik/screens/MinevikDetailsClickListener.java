/*
 * Handles clicks in MinevikDetailsActivity, with the action code choosing the effect. Action 0
 * hides the overlay, and 1 releases the activity's resources and returns to Home. Action 2 calls
 * toggleNavigation(false), and any other value calls toggleNavigation(true).
 */
package app.minevik.screens;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.privevo.puranalu_charithralu.HomeActivity;
import com.privevo.puranalu_charithralu.MinevikDetailsActivity;

import databinding.PuranamDetailsBinding;

public final class MinevikDetailsClickListener implements View.OnClickListener {

    public final int action;
    public final MinevikDetailsActivity activity;

    public MinevikDetailsClickListener(MinevikDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        MinevikDetailsActivity activity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PuranamDetailsBinding binding = activity.binding;
                if (binding != null) {
                    // GONE rather than INVISIBLE, so the overlay no longer takes space or receives
                    // touches.
                    binding.overlay.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // releaseResources runs first, while the activity is still live, because clearing
                // the task finishes it.
                activity.releaseResources();
                Intent intent = new Intent(activity, HomeActivity.class);
                // Home starts a fresh task, so Back does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                // Replaces the default transition for this launch with a fade in and fade out.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.toggleNavigation(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.toggleNavigation(true);
                return;
        }
    }
}
