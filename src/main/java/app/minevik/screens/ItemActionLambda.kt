/*
 * Handles a two-argument item click in one of two ways, chosen by kind. Kind 0 adds a bookmark for
 * a list item in MinevikActivity, or asks through a dialog to remove one that already exists. Any
 * other kind hands the clicked NavItem to the fragment's HomeActivity.
 */
package app.minevik.screens

import app.nav.NavItem
import util.PreferenceStore
import com.privevo.puranalu_charithralu.HomeActivity
import com.privevo.puranalu_charithralu.MinevikActivity
import com.privevo.puranalu_charithralu.R
import com.privevo.puranalu_charithralu.navigation.NavFragment
import model.AdhyayamItem

// Kind 0: MinevikActivity bookmark; any other kind: NavFragment navigation
class ItemActionLambda(val kind: Int, val target: Any?) :
    Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        if (kind == 0) {
            // Minevik bookmark action
            val selectedItem = p1 as AdhyayamItem
            val pos = p2 as Int
            val activity = target as MinevikActivity

            // The content type picks the preference key, so each type keeps its own bookmark list.
            val isMinevik = activity.contentType == ContentType.MINEVIK
            val prefs = PreferenceStore(activity)
            val bookmarkList = if (isMinevik) {
                prefs.getStringList("MINEVIK_ID_LIST")
            } else {
                prefs.getStringList("CHARITRA_ID_LIST")
            } ?: ArrayList()

            // The id joins the current item's id and the selected item's id, so ids 3 and 7 give
            // "3_7"; a null current item gives "null_7".
            val bookmarkId = "${activity.currentItem?.id}_${selectedItem.id}"
            if (bookmarkList.contains(bookmarkId)) {
                val message = activity.getString(
                    R.string.e8, "${selectedItem.title} ${activity.currentItem?.title}"
                )
                val callback = RemoveBookmarkCallback(
                    bookmarkList, bookmarkId, isMinevik, activity, selectedItem, pos
                )
                showRemoveBookmarkDialog(activity, message, callback)
                // Removal is left to the dialog's callback, so nothing is saved or redrawn here.
                return
            }
            bookmarkList.add(bookmarkId)
            val prefs1 = PreferenceStore(activity)
            if (isMinevik) {
                prefs1.saveList("MINEVIK_ID_LIST", bookmarkList)
            } else {
                prefs1.saveList("CHARITRA_ID_LIST", bookmarkList)
            }
            // The flag is set only after the list is saved, so the row reflects the stored state.
            selectedItem.isBookmarked = true
            val adapter = activity.binding.recyclerView.adapter
            // Only the clicked row is redrawn, which is enough to show the new bookmark flag.
            adapter?.notifyItemChanged(pos)
        } else {
            // NavFragment navigation
            val item = p2 as NavItem
            val fragment = target as NavFragment
            val navHost = fragment.activity as HomeActivity
            navHost.openNavItem(item)
        }
    }
}
