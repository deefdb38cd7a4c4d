/*
 * Removes the bookmark at a given list position from the bookmark screen. It reads the
 * BookmarkItem there and deletes its "itemId_chapterId" string from the minevik or charitra id
 * list chosen by isMinevik. It saves that list under MINEVIK_ID_LIST or CHARITRA_ID_LIST, then
 * drops the row and tells the recycler view's adapter that one item was removed.
 */
package app.minevik.screens;

import androidx.recyclerview.widget.RecyclerView;

import com.privevo.puranalu_charithralu.BookmarkActivity;

import frame.FrameBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.BookmarkItem;

import util.PreferenceStore;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveBookmarkAction extends Lambda implements Function1 {
   public final ArrayList bookmarkList;
   public final ArrayList minevikIds;
   public final BookmarkActivity activity;
   /**
    * The id lists and bookmarkList are the constructor's references and are changed in place, so
    * the caller sees every removal.
    */
   public final ArrayList charitraIds;

   public RemoveBookmarkAction(ArrayList bookmarkList, ArrayList minevikIds, BookmarkActivity activity, ArrayList charitraIds) {
      super(1);
      this.bookmarkList = bookmarkList;
      this.minevikIds = minevikIds;
      this.activity = activity;
      this.charitraIds = charitraIds;
   }

   @Override
   public final Object invoke(Object o) {
      int position = ((Number)o).intValue();
      ArrayList bookmarks = this.bookmarkList;
      // position must index bookmarkList; an out-of-range value throws before anything is changed.
      Object entry = bookmarks.get(position);
      Intrinsics.checkNotNullExpressionValue(entry, "bookMarkList[position]");
      BookmarkItem book = (BookmarkItem)entry;
      BookmarkActivity activity = this.activity;
      ArrayList ids;
      PreferenceStore store;
      String key;
      if(book.isMinevik) {
         ids = this.minevikIds;
         Iterator iterator = ids.iterator();

         Object match;
         while(true) {
            if(!iterator.hasNext()) {
               match = null;
               break;
            }

            match = iterator.next();
            String saved = (String)match;
            // Each saved entry "itemId_chapterId" is checked against this bookmark's own item and
            // chapter, e.g. item 12 and chapter 3 against "12_3".
            if(Intrinsics.areEqual(saved, book.id + "_" + book.adhyayam.id)) {
               break;
            }
         }

         // When no saved string matches, match is null and ArrayList.remove(null) leaves a list of
         // non-null strings unchanged; the list is still saved.
         ids.remove(match);
         store = new PreferenceStore(activity);
         key = "MINEVIK_ID_LIST";
      } else {
         ids = this.charitraIds;
         Iterator iterator = ids.iterator();

         Object match;
         while(true) {
            if(!iterator.hasNext()) {
               match = null;
               break;
            }

            match = iterator.next();
            String saved = (String)match;
            if(Intrinsics.areEqual(saved, book.id + "_" + book.adhyayam.id)) {
               break;
            }
         }

         ids.remove(match);
         store = new PreferenceStore(activity);
         key = "CHARITRA_ID_LIST";
      }

      store.saveList(key, ids);
      // The row is removed only after the item was read and the ids saved, and notifyItemRemoved
      // follows so the adapter sees the shorter list at that position.
      bookmarks.remove(position);
      FrameBinding binding = activity.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
      if(adapter != null) {
         adapter.notifyItemRemoved(position);
      }

      return Unit.INSTANCE;
   }
}
