/*
 * Builds the bookmarks list from the two saved id lists in preferences and shows it in a vertical
 * RecyclerView. savedBookmarks turns each saved "itemId_chapterId" string into a BookmarkItem by
 * looking up the item and its chapter in fresh AppContent lists. The same bookmarks list and id
 * lists are passed to RemoveBookmarkAction, the bookmarks list is also assigned to the adapter,
 * and OpenDetailsAction gets both content lists so a tapped row can be opened.
 */
package com.privevo.puranalu_charithralu

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.minevik.screens.OpenDetailsAction
import app.minevik.screens.RemoveBookmarkAction
import app.ui.adapters.RemovableItemAdapter
import util.PreferenceStore
import data.AppContent
import frame.FrameBinding
import model.BookmarkItem

/** The bookmarks screen: the saved chapters of both lists, each to open or delete. */
class BookmarkActivity : AppCompatActivity() {
    lateinit var binding: FrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameBinding(layoutInflater.inflate(R.layout.activity_bookmark, null))
        setContentView(binding.root)
        title = getString(R.string.bookmarks)
        val store = PreferenceStore(this)
        // A missing key yields an empty list, so a first run shows an empty screen instead of
        // failing.
        val minevikIds = store.getStringList("MINEVIK_ID_LIST") ?: ArrayList()
        val charithraIds = store.getStringList("CHARITRA_ID_LIST") ?: ArrayList()
        val bookmarks = savedBookmarks(this, minevikIds, charithraIds)
        val adapter = RemovableItemAdapter(
            OpenDetailsAction(AppContent.minevikList(), AppContent.charithraList(), this, 0),
            RemoveBookmarkAction(bookmarks, minevikIds, this, charithraIds)
        )
        adapter.items = bookmarks
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }
}

/** The saved entries "itemId_chapterId" of both lists as BookmarkItems, minevik first. */
fun savedBookmarks(context: Context, minevikIds: List<String>, charithraIds: List<String>): ArrayList<BookmarkItem> {
    val bookmarks = ArrayList<BookmarkItem>()
    // The kinds are walked minevik first, each in its stored order, so the screen groups bookmarks
    // by kind.
    for ((ids, items, isMinevik) in listOf(
        Triple(minevikIds, AppContent.minevikList(), true),
        Triple(charithraIds, AppContent.charithraList(), false)
    )) {
        for (entry in ids) {
            // Example: "2_1" splits to ["2", "1"] and finds item 2, chapter 1, titled "The Golden
            // Deer (The Golden Deer)".
            val parts = entry.split("_")
            // Ids are compared as strings, so "02" does not match item 2, and an unknown item id
            // skips the entry.
            val item = items.firstOrNull { it.id.toString() == parts[0] } ?: continue
            // A missing or unknown chapter part also skips the entry: getOrNull(1) is null for an
            // entry without "_", and no id string equals null.
            val chapter = item.adhyayams.firstOrNull { it.id.toString() == parts.getOrNull(1) } ?: continue
            // Duplicate saved entries are not merged; each yields its own row.
            bookmarks.add(BookmarkItem(item.id, isMinevik, chapter, "${chapter.title} (${item.title})", item.imageUrl))
        }
    }
    return bookmarks
}
