/*
 * Opens a ViewPager2 over the chapter list passed in the intent, starting at the chosen chapter's
 * page, and wires the overlay and navigation buttons to MinevikDetailsClickListener modes 0 to 3.
 * It also starts loading an interstitial ad and keeps it until onDestroy frees it. lastPage and
 * adPending are state the page-change listener and the ad handler can read, since both receive
 * this activity; @JvmField exposes them as plain Java fields.
 */
package com.privevo.puranalu_charithralu

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.minevik.screens.DetailPageChangeListener
import app.minevik.screens.DetailPagerAdapter
import app.minevik.screens.InterstitialAdHandler
import app.minevik.screens.MinevikDetailsClickListener
import app.minevik.screens.revealDetails
import com.facebook.ads.InterstitialAd
import databinding.PuranamDetailsBinding
import kotlinx.coroutines.launch
import model.AdhyayamItem

/** The chapter reader: a pager of the item's chapters, opened at the chosen one. */
class MinevikDetailsActivity : AppCompatActivity() {
    @JvmField
    val TAG = "MinevikDetailsActivity"
    lateinit var binding: PuranamDetailsBinding
    @JvmField
    val items = ArrayList<AdhyayamItem>()
    @JvmField
    var lastPage = 0
    @JvmField
    var adPending = false
    var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PuranamDetailsBinding(layoutInflater.inflate(R.layout.activity_details, null))
        setContentView(binding.root)
        title = intent.getStringExtra("INTENT_MINEVIK_TITLE")
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (intent.getSerializableExtra("INTENT_ADHYAYAM_LIST") as? List<AdhyayamItem>)?.let { items.addAll(it) }
        @Suppress("DEPRECATION")
        val chapter = intent.getParcelableExtra<AdhyayamItem>("INTENT_ADHYAYAM")
        // Ad entries are skipped so only a chapter page can match; no match, or a missing chapter,
        // gives -1, which becomes page 0. Example: for [chapter 1, ad, chapter 2] and chapter 2
        // the start is 2.
        val start = items.indexOfFirst { !it.isAd && it.id == chapter?.id }.coerceAtLeast(0)

        binding.viewPager.adapter = DetailPagerAdapter(this, items)
        binding.viewPager.registerOnPageChangeCallback(DetailPageChangeListener(this))
        // Runs after the adapter is set, and without animation, so the reader opens on the page
        // instead of scrolling to it.
        binding.viewPager.setCurrentItem(start, false)
        binding.overlay.setOnClickListener(MinevikDetailsClickListener(this, 0))
        binding.btnHome.setOnClickListener(MinevikDetailsClickListener(this, 1))
        binding.btnHideNavigation.setOnClickListener(MinevikDetailsClickListener(this, 2))
        binding.btnShowNavigation.setOnClickListener(MinevikDetailsClickListener(this, 3))
        lifecycleScope.launch { revealDetails() }

        // lastPage starts at the opening page, and adPending is raised just before the
        // interstitial starts loading.
        lastPage = start
        adPending = true
        interstitialAd = InterstitialAd(this, getString(R.string.interstitial_placement_id)).also {
            it.loadAd(InterstitialAdHandler(this))
        }
    }

    fun releaseResources() {
        // The ?. and the reset to null make a second call do nothing.
        interstitialAd?.destroy()
        interstitialAd = null
    }

    /** Shows or hides the navigation buttons; the other button brings them back. */
    fun toggleNavigation(show: Boolean) {
        // After each call exactly one of the navigation bar and the show button is visible; GONE
        // also frees its layout space.
        binding.navigation.visibility = if (show) View.VISIBLE else View.GONE
        binding.btnShowNavigation.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
    }
}
