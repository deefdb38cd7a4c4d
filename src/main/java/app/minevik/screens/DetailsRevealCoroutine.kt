/*
 * After a three-second delay, hides the progress indicator and shows the content view.
 */
package app.minevik.screens

import android.view.View
import com.privevo.puranalu_charithralu.MinevikDetailsActivity
import kotlinx.coroutines.delay

suspend fun MinevikDetailsActivity.revealDetails() {
    delay(3000)
    binding.content.visibility = View.VISIBLE
    binding.progress.visibility = View.GONE
}
