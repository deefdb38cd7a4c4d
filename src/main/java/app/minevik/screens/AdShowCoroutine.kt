/*
 * Waits half a second, then shows the activity's interstitial ad, but only if one is set and the
 * activity is not finishing.
 */
package app.minevik.screens

import com.privevo.puranalu_charithralu.MinevikDetailsActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun MinevikDetailsActivity.showAd() {
    delay(500)
    if (!isFinishing) {
        interstitialAd?.show()
    }
}

fun MinevikDetailsActivity.launchShowAd() = lifecycleScope.launch { showAd() }
