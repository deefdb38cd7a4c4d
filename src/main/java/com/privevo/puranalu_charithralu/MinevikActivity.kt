/*
 * Shows two linked lists: a horizontal strip of the chosen kind's items and a vertical list of the
 * current item's chapters. The strip's adapter gets a MinevikCallbackAction holding the chapter
 * adapter, and onItemSelected swaps the chapter list and marks saved chapters from preferences.
 * Tapping a chapter calls openChapter, which needs currentItem to have been set and starts the
 * reader with the item's whole chapter list.
 */
package com.privevo.puranalu_charithralu

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.ActivityMinevikBinding
import app.minevik.screens.ContentType
import app.minevik.screens.InlineNativeAdListener
import app.minevik.screens.ItemActionLambda
import app.minevik.screens.MinevikCallbackAction
import app.ui.adapters.ImageItemAdapter
import app.ui.adapters.ItemAdapter
import com.facebook.ads.NativeAd
import util.PreferenceStore
import data.AppContent
import model.AdhyayamItem
import model.ItemModel

/** The chapter list: a strip of the kind's items and the chapters of the current one. */
class MinevikActivity : AppCompatActivity() {
    lateinit var binding: ActivityMinevikBinding
    var contentType: ContentType = ContentType.MINEVIK
    var currentItem: ItemModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMinevikBinding(layoutInflater.inflate(R.layout.activity_minevik, null))
        setContentView(binding.root)
        title = intent.getStringExtra("INTENT_TITLE")
        // as? turns a missing or wrong-typed extra into null, which falls back to MINEVIK.
        contentType = intent.getSerializableExtra("INTENT_TYPE") as? ContentType ?: ContentType.MINEVIK
        // Only CHARITHRA picks the charithra list; MINEVIK and CURRENT both show the minevik
        // items.
        val items = if (contentType == ContentType.CHARITHRA) AppContent.charithraList() else AppContent.minevikList()

        // The click lambda casts its argument to AdhyayamItem, so this adapter's click payload
        // must be a chapter.
        val chapterAdapter = ItemAdapter({ chapter: Any? -> openChapter(chapter as AdhyayamItem) }, ItemActionLambda(0, this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = chapterAdapter
        val itemAdapter = ImageItemAdapter(MinevikCallbackAction(this, 0, chapterAdapter))
        itemAdapter.items = items
        binding.itemList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.itemList.adapter = itemAdapter

        val selected = intent.getIntExtra("INTENT_MINEVIK_SELECTED", 0)
        // An out-of-range index falls back to the first item: with two items, 5 opens item 0. This
        // call also sets currentItem before any chapter can be tapped.
        onItemSelected(items[if (selected in items.indices) selected else 0], chapterAdapter)

        val nativeAd = NativeAd(this, getString(R.string.native_placement_id))
        nativeAd.loadAd(InlineNativeAdListener(chapterAdapter, this, nativeAd, 0))
    }

    /** Shows the chapters of [item], each marked when it is saved. */
    fun onItemSelected(item: ItemModel, adapter: ItemAdapter) {
        currentItem = item
        // Saved entries are "itemId_chapterId": chapter 2 of item 1 is marked when "1_2" is in the
        // list.
        val key = if (contentType == ContentType.MINEVIK) "MINEVIK_ID_LIST" else "CHARITRA_ID_LIST"
        val saved = PreferenceStore(this).getStringList(key) ?: emptyList<String>()
        // Every chapter is set to true or false, so marks from an earlier selection never linger.
        for (chapter in item.adhyayams) {
            chapter.isBookmarked = saved.contains("${item.id}_${chapter.id}")
        }
        adapter.items = item.adhyayams
        // The whole list is replaced, so a full refresh is needed rather than a ranged one.
        adapter.notifyDataSetChanged()
    }

    private fun openChapter(chapter: AdhyayamItem) {
        // Before the first selection there is no item, and the tap is ignored.
        val item = currentItem ?: return
        val intent = Intent(this, MinevikDetailsActivity::class.java)
        intent.putExtra("INTENT_MINEVIK_TITLE", item.title)
        intent.putExtra("INTENT_ADHYAYAM", chapter)
        intent.putExtra("INTENT_TYPE", contentType)
        // The whole chapter list goes along so the reader can page to neighbouring chapters.
        intent.putExtra("INTENT_ADHYAYAM_LIST", item.adhyayams)
        startActivity(intent)
        // Replaces the default transition with a fade; it must follow startActivity to apply to
        // that start.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
