/*
 * Shows a confirm dialog with the given message; the positive button calls onRemove and discards
 * its result, while Cancel, with a null listener, only dismisses the dialog.
 */
package app.minevik.screens

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.privevo.puranalu_charithralu.R

/** Asks before a saved chapter is removed; Remove runs [onRemove]. */
fun showRemoveBookmarkDialog(activity: Activity, message: String, onRemove: () -> Any?) {
    AlertDialog.Builder(activity)
        .setMessage(message)
        .setPositiveButton(R.string.remove) { _, _ -> onRemove() }
        .setNegativeButton(R.string.cancel, null)
        .show()
}
