/*
 * After one second, starts HomeActivity in a fresh task and clears the old task so Back cannot
 * return to LaunchActivity. The switch uses a fade in and fade out.
 */
package app.minevik.screens

import android.content.Intent
import com.privevo.puranalu_charithralu.HomeActivity
import com.privevo.puranalu_charithralu.LaunchActivity
import kotlinx.coroutines.delay

suspend fun launchDelayCoroutine(activity: LaunchActivity) {
    delay(1000)
    val intent = Intent(activity, HomeActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    activity.startActivity(intent)
    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}
