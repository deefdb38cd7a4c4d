/*
 * Opens the detail screen for a tapped bookmark. It finds the ItemModel whose id equals the
 * bookmark's id in the list picked by isMinevik, then that item's chapter whose id equals the
 * bookmarked chapter's id. It starts MinevikDetailsActivity with the item title, that chapter, the
 * content type and the item's whole chapter list. Kind 0 launches from a BookmarkActivity host;
 * any other kind launches from a SelectionActivity and adds bookmark extras. No matching item
 * means no navigation.
 */
package app.minevik.screens;

import android.content.Intent;

import com.privevo.puranalu_charithralu.BookmarkActivity;
import com.privevo.puranalu_charithralu.MinevikDetailsActivity;
import com.privevo.puranalu_charithralu.SelectionActivity;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.AdhyayamItem;
import model.BookmarkItem;
import model.ItemModel;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class OpenDetailsAction extends Lambda implements Function1 {
   public final int kind;
   /**
    * Searched when the bookmark's isMinevik is true, charithraList otherwise; elements must be
    * ItemModel.
    */
   public final ArrayList minevikList;
   public final ArrayList charithraList;
   /**
    * Cast to BookmarkActivity for kind 0 and to SelectionActivity otherwise once an item is found,
    * so it must be that type or openBookmark throws.
    */
   public final AppCompatActivity host;

   public OpenDetailsAction(ArrayList minevikList, ArrayList charithraList, AppCompatActivity host, int kind) {
      super(1);
      this.kind = kind;
      this.minevikList = minevikList;
      this.charithraList = charithraList;
      this.host = host;
   }

   public final void openBookmark(BookmarkItem book) {
      ContentType minevikType = ContentType.MINEVIK;
      ContentType charithraType = ContentType.CHARITHRA;
      Iterable source;
      Iterator iterator;
      Object found;
      ItemModel item;
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter(book, "book");
         // The bookmark's isMinevik flag picks the list to search, so an id is only matched
         // against items of its own type.
         source = !book.isMinevik ? this.charithraList : this.minevikList;
         iterator = source.iterator();

         // Stops at the first item with a matching id, so later duplicates are ignored; an empty
         // or exhausted list leaves found null.
         do {
            if(!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
         } while(((ItemModel)found).id != book.id);

         item = (ItemModel)found;
         // With no matching item the method returns without starting anything.
         if(item != null) {
            BookmarkActivity bookmarkActivity = (BookmarkActivity)this.host;
            iterator = item.adhyayams.iterator();

            while(true) {
               if(!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
               AdhyayamItem candidate = (AdhyayamItem)found;
               AdhyayamItem bookmarked = book.adhyayam;
               // If the bookmark has no chapter or no chapter id matches, the loop runs out and
               // the chapter extra is sent as null.
               if(bookmarked != null && candidate.id == bookmarked.id) {
                  break;
               }
            }

            AdhyayamItem selected = (AdhyayamItem)found;
            Intent intent = new Intent(bookmarkActivity, MinevikDetailsActivity.class);
            intent.putExtra("INTENT_MINEVIK_TITLE", item.title);
            intent.putExtra("INTENT_ADHYAYAM", selected);
            // The type extra follows the same isMinevik flag that chose the search list, so it
            // agrees with the item that was found.
            intent.putExtra("INTENT_TYPE", !book.isMinevik ? charithraType : minevikType);
            intent.putExtra("INTENT_ADHYAYAM_LIST", item.adhyayams);
            bookmarkActivity.startActivity(intent);
            // Called right after startActivity so the fade applies to this launch.
            bookmarkActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return;
         }
         return;
      default:
         Intrinsics.checkNotNullParameter(book, "book");
         source = !book.isMinevik ? this.charithraList : this.minevikList;
         iterator = source.iterator();

         do {
            if(!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
         } while(((ItemModel)found).id != book.id);

         item = (ItemModel)found;
         if(item != null) {
            SelectionActivity selectionActivity = (SelectionActivity)this.host;
            iterator = item.adhyayams.iterator();

            while(true) {
               if(!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
               AdhyayamItem candidate = (AdhyayamItem)found;
               AdhyayamItem bookmarked = book.adhyayam;
               if(bookmarked != null && candidate.id == bookmarked.id) {
                  break;
               }
            }

            AdhyayamItem selected = (AdhyayamItem)found;
            Intent intent = new Intent(selectionActivity, MinevikDetailsActivity.class);
            intent.putExtra("INTENT_MINEVIK_TITLE", item.title);
            intent.putExtra("INTENT_ADHYAYAM", selected);
            intent.putExtra("INTENT_TYPE", !book.isMinevik ? charithraType : minevikType);
            intent.putExtra("INTENT_ADHYAYAM_LIST", item.adhyayams);
            // Only this branch sends INTENT_IS_BOOKMARK and INTENT_MINEVIK_ID. The
            // BookmarkActivity path sends neither.
            intent.putExtra("INTENT_IS_BOOKMARK", true);
            intent.putExtra("INTENT_MINEVIK_ID", item.id);
            selectionActivity.startActivity(intent);
            selectionActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return;
         }
         return;
      }
   }

   /**
    * Both kinds make the same call; host and extras differ only inside openBookmark, and the
    * argument must be a BookmarkItem.
    */
   @Override
   public final Object invoke(Object o) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      case 0:
         this.openBookmark((BookmarkItem)o);
         return unit;
      default:
         this.openBookmark((BookmarkItem)o);
         return unit;
      }
   }
}
