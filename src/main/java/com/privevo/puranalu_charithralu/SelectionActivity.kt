/*
 * Picks an adapter by the intent's content type: CURRENT gets the saved chapters of both kinds
 * through savedBookmarks, and every other type gets that kind's item list in an AdFeedAdapter. The
 * inflated layout's root is itself the RecyclerView. A native ad is loaded in both cases, but its
 * listener receives the adapter only when it is an AdFeedAdapter, and null for the bookmarks list.
 */
package com.privevo.puranalu_charithralu

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.minevik.screens.ContentType
import app.minevik.screens.InlineNativeAdListener
import app.minevik.screens.OpenDetailsAction
import app.minevik.screens.SelectionClickHandler
import app.ui.adapters.AdFeedAdapter
import app.ui.adapters.RemovableFeedAdapter
import com.facebook.ads.NativeAd
import util.PreferenceStore
import data.AppContent
import model.BookmarkItem
import selection.SelectionBinding

/** Lists the items of one kind, or, for CURRENT, the saved chapters of both kinds. */
class SelectionActivity : AppCompatActivity() {
    lateinit var binding: SelectionBinding
    @JvmField
    var adBookmark: BookmarkItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inflated root must be a RecyclerView; the cast throws otherwise.
        binding = SelectionBinding(layoutInflater.inflate(R.layout.activity_selection, null) as RecyclerView)
        setContentView(binding.recyclerView)
        title = intent.getStringExtra("INTENT_TITLE")
        val adapter: RecyclerView.Adapter<*>
        // The hard cast requires the INTENT_TYPE extra; a missing one reads as null and the cast
        // throws.
        when (val type = intent.getSerializableExtra("INTENT_TYPE") as ContentType) {
            ContentType.CURRENT -> {
                val store = PreferenceStore(this)
                adapter = RemovableFeedAdapter(OpenDetailsAction(AppContent.minevikList(), AppContent.charithraList(), this, 1))
                // Missing keys become empty lists, so with nothing saved the list is empty.
                adapter.items = savedBookmarks(
                    this,
                    store.getStringList("MINEVIK_ID_LIST") ?: emptyList(),
                    store.getStringList("CHARITRA_ID_LIST") ?: emptyList()
                )
            }
            else -> {
                // SelectionClickHandler gets mode 0 for CHARITHRA and 1 for every other type, and
                // the item list follows the same choice.
                adapter = AdFeedAdapter(SelectionClickHandler(this, if (type == ContentType.CHARITHRA) 0 else 1))
                adapter.items = if (type == ContentType.CHARITHRA) AppContent.charithraList() else AppContent.minevikList()
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        val nativeAd = NativeAd(this, getString(R.string.native_placement_id))
        nativeAd.loadAd(InlineNativeAdListener(adapter as? AdFeedAdapter, this, nativeAd, 1))
    }
}
