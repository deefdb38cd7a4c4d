/*
 * Shows the launch layout and starts launchDelayCoroutine in lifecycleScope, passing it this
 * activity; the coroutine is cancelled if the activity is destroyed before it finishes.
 */
package com.privevo.puranalu_charithralu

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.minevik.screens.launchDelayCoroutine
import kotlinx.coroutines.launch

/** The launch screen: shows the app's name, then opens the home screen. */
class LaunchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)
        lifecycleScope.launch { launchDelayCoroutine(this@LaunchActivity) }
    }
}
