/*
 * Shows the more-apps layout and sets the screen title from the more_apps string.
 */
package com.privevo.puranalu_charithralu

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The "More Apps" screen. */
class MoreAppsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_apps)
        title = getString(R.string.more_apps)
    }
}
