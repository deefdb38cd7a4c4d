/*
 * Takes a saved id off a shared bookmark id list, persists that list under the key chosen by
 * isMinevik, unmarks the chapter and redraws its row, then shows a toast.
 */
package app.minevik.screens;

import android.widget.Toast;

import databinding.ActivityMinevikBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privevo.puranalu_charithralu.MinevikActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import model.AdhyayamItem;

import util.PreferenceStore;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Removes the bookmark of one chapter shown in MinevikActivity and refreshes that single row.
 */
public final class RemoveBookmarkCallback extends Lambda implements Function0 {
   public final ArrayList ids;
   public final String savedId;
   public final boolean isMinevik;
   public final MinevikActivity activity;
   public final AdhyayamItem adhyayam;
   public final int position;

   public RemoveBookmarkCallback(ArrayList ids, String savedId, boolean isMinevik, MinevikActivity activity, AdhyayamItem adhyayam, int position) {
      super(0);
      this.ids = ids;
      this.savedId = savedId;
      this.isMinevik = isMinevik;
      this.activity = activity;
      this.adhyayam = adhyayam;
      this.position = position;
   }

   @Override
   public final Object invoke() {
      // Removes the first string equal to savedId; if none matches, the list is unchanged but
      // still saved below. The list is the caller's own, so the removal is visible there.
      this.ids.remove(this.savedId);
      PreferenceStore store;
      String key;
      if(this.isMinevik) {
         store = new PreferenceStore(this.activity);
         key = "MINEVIK_ID_LIST";
      } else {
         store = new PreferenceStore(this.activity);
         key = "CHARITRA_ID_LIST";
      }

      store.saveList(key, this.ids);
      // Clearing the flag before notifyItemChanged lets the rebound row show the chapter as not
      // bookmarked.
      this.adhyayam.isBookmarked = false;
      ActivityMinevikBinding binding = this.activity.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
      if(adapter != null) {
         // position must be the chapter's row in the current adapter; only that row is rebound.
         adapter.notifyItemChanged(this.position);
      }

      Toast.makeText(this.activity, "Bookmark removed", Toast.LENGTH_SHORT).show();
      return Unit.INSTANCE;
   }
}
