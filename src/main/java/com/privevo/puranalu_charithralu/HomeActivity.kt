/*
 * Sets up the home screen: a toolbar whose icon opens the drawer, the drawer's NavFragment, a
 * two-column grid of four fixed feed entries and a native ad whose listener receives this
 * activity. openNavItem maps a drawer entry's id to an action after closing the drawer. The back
 * press arrives through onBackPressed, which serves both as the activity's method and as
 * BackPressHandler. The value saved under PreferenceStore.RATING_STATE decides whether Back leaves
 * or first asks for a rating.
 */
package com.privevo.puranalu_charithralu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.backpress.BackPressHandler
import app.minevik.screens.HomeMenuAction
import app.minevik.screens.HomeNativeAdListener
import app.minevik.screens.RatePromptAction
import app.nav.NavItem
import app.ui.adapters.FeedAdapter
import data.AppContent.IMAGES
import com.facebook.ads.NativeAd
import com.privevo.puranalu_charithralu.navigation.NavFragment
import home.HomeLayoutBinding
import model.FeedItem
import util.AppLinks
import util.PreferenceStore

/** The home screen: the feed of lists, the drawer and the rating prompt. */
class HomeActivity : AppCompatActivity(), BackPressHandler {
    lateinit var binding: HomeLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeLayoutBinding(layoutInflater.inflate(R.layout.activity_home, null))
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.app_name)
        binding.toolbar.setNavigationIcon(R.drawable.ic_launcher)
        // Drawn in white, so that it stands out on the green bar; mutate() keeps the launch screen's icon green.
        binding.toolbar.navigationIcon?.mutate()?.setTint(Color.WHITE)
        binding.toolbar.setNavigationOnClickListener { binding.root.openDrawer(GravityCompat.START) }
        // On recreation the fragment manager restores the fragment, so adding it only on first
        // creation avoids replacing the restored one with a fresh instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.navContainer, NavFragment()).commit()
        }

        val adapter = FeedAdapter(HomeMenuAction(this, 1))
        val images = IMAGES
        // Each entry gets a fixed id from 1 to 4 and an image URI made of the IMAGES prefix plus a
        // drawable name.
        adapter.items.add(FeedItem(1, getString(R.string.minevik), images + "feed_minevik"))
        adapter.items.add(FeedItem(2, getString(R.string.charithra), images + "feed_charithra"))
        adapter.items.add(FeedItem(3, getString(R.string.current), images + "feed_current"))
        adapter.items.add(FeedItem(4, getString(R.string.more_apps), images + "feed_more_apps"))
        // Two columns, so the four entries form two rows.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter

        val nativeAd = NativeAd(this, getString(R.string.native_placement_id))
        nativeAd.loadAd(HomeNativeAdListener(this, nativeAd))
    }

    /** Runs a drawer entry, chosen by its id. */
    fun openNavItem(item: NavItem) {
        // The drawer closes first for every id, so an id without a branch, such as 3, only closes
        // it.
        binding.root.closeDrawers()
        when (item.id) {
            1 -> startActivity(Intent(this, BookmarkActivity::class.java))
            2 -> {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                // The store page, with ?id= and APP_PACKAGE appended, fills share_text's
                // placeholder; the chooser lets the user pick the target app every time.
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, "$STORE_PAGE?id=$APP_PACKAGE"))
                startActivity(Intent.createChooser(share, getString(R.string.share)))
            }
            4 -> AppLinks.showRatingDialog(this)
            // The store app's URI is tried first; if no activity can handle it, startActivity
            // throws ActivityNotFoundException and the web STORE_PAGE is opened instead.
            5 -> try {
                startActivity(AppLinks.storeIntent("market://details", VRATHALU_NOMULU_PACKAGE))
            } catch (e: ActivityNotFoundException) {
                startActivity(AppLinks.storeIntent(STORE_PAGE, VRATHALU_NOMULU_PACKAGE))
            }
        }
    }

    /** Until the rating prompt has been answered, Back asks for a rating; then it leaves. */
    override fun onBackPressed() {
        // Only the exact value "1" counts as answered; a missing key (null) or any other value
        // shows the prompt again.
        if (PreferenceStore(this).preferences.getString(PreferenceStore.RATING_STATE, null) == "1") {
            super.onBackPressed()
            return
        }
        // In this branch Back never closes the activity itself; it only shows the dialog, and what
        // follows rests with RatePromptAction in mode 0 or 1.
        AlertDialog.Builder(this)
            .setMessage(R.string.rate_prompt)
            .setPositiveButton(R.string.yes) { _, _ -> RatePromptAction(this, 0).invoke() }
            .setNegativeButton(R.string.no) { _, _ -> RatePromptAction(this, 1).invoke() }
            .show()
    }

    companion object {
        /**
         * STORE_PAGE is the web page used for sharing and as the fallback when no store app
         * handles the store URI.
         */
        const val STORE_PAGE = "https://play.google.com/store/apps/details"
        const val APP_PACKAGE = "com.example.puranalu_charithralu"
        const val VRATHALU_NOMULU_PACKAGE = "com.example.vrathalu_nomulu"
    }
}
