/*
 * Static helpers that leave the app: a store page view intent, a three-button rating dialog whose
 * buttons all report to one HomeMenuAction, and a feedback mail sent through the system chooser.
 * It holds no state and cannot be instantiated.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import app.minevik.screens.HomeMenuAction;

import com.privevo.puranalu_charithralu.HomeActivity;
import com.privevo.puranalu_charithralu.R;

/**
 * Links out of the app: store pages, the rating dialog and feedback mail.
 */
public final class AppLinks {
    private AppLinks() {
    }

    /** A view intent for the store page of {@code packageName} under {@code base}. */
    public static Intent storeIntent(String base, String packageName) {
        // The package name is appended unencoded as the id query parameter: base, then "?id=",
        // then the package.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(base + "?id=" + packageName));
    }

    /** Offers rate (0), feedback (1) and later (2); the choice goes to HomeMenuAction kind 0. */
    public static void showRatingDialog(HomeActivity activity) {
        // One action of kind 0 serves all three buttons; the pressed button is passed as the
        // argument 0, 1 or 2.
        HomeMenuAction onChoice = new HomeMenuAction(activity, 0);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate, (dialog, which) -> onChoice.invoke(0))
                .setNeutralButton(R.string.feedback, (dialog, which) -> onChoice.invoke(1))
                .setNegativeButton(R.string.later, (dialog, which) -> onChoice.invoke(2))
                .show();
    }

    public static void openFeedback(Activity activity) {
        // ACTION_SENDTO with a mailto URI limits the choice to mail apps; the address comes from a
        // string resource.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The chooser, titled with the feedback label, lets the user pick the mail app each time.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.feedback)));
    }
}
