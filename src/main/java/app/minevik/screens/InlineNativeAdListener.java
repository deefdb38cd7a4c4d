/*
 * Turns native ad callbacks into list changes on a chapter or selection screen. When an ad loads
 * it is wrapped as a row object titled with the advertiser name. That row is inserted into the
 * list of whichever adapter the host's recycler view currently holds, and the adapter's showAds
 * flag is set before a full refresh. A failed load clears showAds on the adapter given at
 * construction; the click, impression and media callbacks only log.
 */
package app.minevik.screens;

import android.util.Log;

import databinding.ActivityMinevikBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.AdFeedAdapter;
import app.ui.adapters.ItemAdapter;
import app.ui.adapters.RemovableFeedAdapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.privevo.puranalu_charithralu.MinevikActivity;
import com.privevo.puranalu_charithralu.SelectionActivity;

import androidx.appcompat.app.AppCompatActivity;

import model.AdhyayamItem;
import model.BookmarkItem;
import model.ItemModel;

import selection.SelectionBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 serves a MinevikActivity chapter list. Any other kind serves a SelectionActivity list.
 * The constructor adapter is used only in onError, while onAdLoaded reads the adapter currently on
 * the view.
 */
public final class InlineNativeAdListener implements NativeAdListener {
   public final int kind;
   public final RecyclerView.Adapter adapter;
   /**
    * Must be a MinevikActivity when kind is 0 and a SelectionActivity otherwise, because
    * onAdLoaded casts it to that type without checking.
    */
   public final AppCompatActivity host;
   /**
    * The loaded ad; its advertiser name becomes the row title and the object is stored on every
    * inserted row.
    */
   public final NativeAd nativeAd;

   public InlineNativeAdListener(RecyclerView.Adapter adapter, AppCompatActivity host, NativeAd nativeAd, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.host = host;
      this.nativeAd = nativeAd;
   }

   @Override
   public final void onAdClicked(Ad ad) {
      // Both branches log the same text; kind changes nothing in this callback or in
      // onLoggingImpression and onMediaDownloaded.
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter(ad, "ad");
         Log.d("ContentValues", "Native ad clicked!");
         return;
      default:
         Intrinsics.checkNotNullParameter(ad, "ad");
         Log.d("ContentValues", "Native ad clicked!");
      }
   }

   @Override
   public final void onAdLoaded(Ad ad) {
      AppCompatActivity host = this.host;
      NativeAd nativeAd = this.nativeAd;
      AdFeedAdapter adFeedAdapter = null;
      ItemAdapter itemAdapter = null;
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter(ad, "ad");
         Log.d("ContentValues", "Native ad is loaded and ready to be displayed!");
         // isAd is set only on this chapter-list row, and the same instance is inserted at every
         // ad position.
         AdhyayamItem adAdhyayam = new AdhyayamItem();
         String advertiserName = nativeAd.getAdvertiserName();
         adAdhyayam.title = advertiserName != null ? advertiserName : "";
         adAdhyayam.isAd = true;
         adAdhyayam.nativeAd = nativeAd;
         ActivityMinevikBinding minevikBinding = ((MinevikActivity)host).binding;
         if(minevikBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         RecyclerView.Adapter minevikAdapter = minevikBinding.recyclerView.getAdapter();
         if(minevikAdapter instanceof ItemAdapter) {
            itemAdapter = (ItemAdapter)minevikAdapter;
         }

         if(itemAdapter != null) {
            // The ad goes first and then at every fifth position
            for(int i = 1; i <= itemAdapter.items.size(); ++i) {
               // Because the list grows during the loop, the bound moves: with 8 items, ads go in
               // at 1, 5 and 10, giving 11 items, and i = 11 fails the test. A one-item list still
               // gets an ad at index 1; an empty list gets none.
               if(i == 1 || i % 5 == 0) {
                  itemAdapter.items.add(i, adAdhyayam);
               }
            }

            itemAdapter.showAds = true;
            itemAdapter.notifyDataSetChanged();
         }

         return;
      default:
         Intrinsics.checkNotNullParameter(ad, "ad");
         BookmarkItem adBookmark = new BookmarkItem();
         String bookmarkAdvertiser = nativeAd.getAdvertiserName();
         adBookmark.title = bookmarkAdvertiser == null ? "" : bookmarkAdvertiser;
         adBookmark.nativeAd = nativeAd;
         SelectionActivity activity = (SelectionActivity)host;
         // The bookmark-shaped row is stored in the activity's adBookmark field even when the
         // view's adapter is not a RemovableFeedAdapter.
         activity.adBookmark = adBookmark;
         // A second wrapper of the same ad is built as an ItemModel for the AdFeedAdapter list
         // below, which receives this object rather than the BookmarkItem.
         ItemModel adItem = new ItemModel();
         String itemAdvertiser = nativeAd.getAdvertiserName();
         adItem.title = itemAdvertiser != null ? itemAdvertiser : "";
         adItem.nativeAd = nativeAd;
         SelectionBinding binding = activity.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         RecyclerView.Adapter bookmarkAdapter = binding.recyclerView.getAdapter();
         RemovableFeedAdapter removableAdapter;
         if(bookmarkAdapter instanceof RemovableFeedAdapter) {
            removableAdapter = (RemovableFeedAdapter)bookmarkAdapter;
         } else {
            removableAdapter = null;
         }

         if(removableAdapter != null) {
            // The ad goes first and then at every fourth position
            for(int i = 1; i <= removableAdapter.items.size(); ++i) {
               // With 6 items, inserts land at 1, 4 and 8, leaving 9 items, since the bound grows
               // with each insertion.
               if(i == 1 || i % 4 == 0) {
                  removableAdapter.items.add(i, adBookmark);
               }
            }

            removableAdapter.showAds = true;
            removableAdapter.notifyDataSetChanged();
         }

         // binding is read again and the adapter checked against a second type, so the insertion
         // runs for an AdFeedAdapter even when the first check failed.
         SelectionBinding currentBinding = activity.binding;
         if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         RecyclerView.Adapter itemListAdapter = currentBinding.recyclerView.getAdapter();
         if(itemListAdapter instanceof AdFeedAdapter) {
            adFeedAdapter = (AdFeedAdapter)itemListAdapter;
         }

         if(adFeedAdapter != null) {
            for(int i = 1; i <= adFeedAdapter.items.size(); ++i) {
               if(i == 1 || i % 4 == 0) {
                  adFeedAdapter.items.add(i, adItem);
               }
            }

            adFeedAdapter.showAds = true;
            adFeedAdapter.notifyDataSetChanged();
         }
      }

   }

   @Override
   public final void onError(Ad ad, AdError error) {
      // A null error puts the text "null" into the logged message.
      String message = "Native ad failed to load: " + (error != null ? error.getErrorMessage() : null);
      // A null constructor adapter skips the update; a non-null one must be an ItemAdapter for
      // kind 0 and an AdFeedAdapter otherwise, or the cast throws.
      RecyclerView.Adapter adapter = this.adapter;
      switch(this.kind) {
      case 0:
         Log.e("ContentValues", message);
         ItemAdapter itemAdapter = (ItemAdapter)adapter;
         if(itemAdapter != null) {
            itemAdapter.showAds = false;
            itemAdapter.notifyDataSetChanged();
         }
         return;
      default:
         Log.e("ContentValues", message);
         AdFeedAdapter adFeedAdapter = (AdFeedAdapter)adapter;
         if(adFeedAdapter != null) {
            adFeedAdapter.showAds = false;
            adFeedAdapter.notifyDataSetChanged();
         }
      }

   }

   @Override
   public final void onLoggingImpression(Ad ad) {
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter(ad, "ad");
         Log.d("ContentValues", "Native ad impression logged!");
         return;
      default:
         Intrinsics.checkNotNullParameter(ad, "ad");
         Log.d("ContentValues", "Native ad impression logged!");
      }
   }

   @Override
   public final void onMediaDownloaded(Ad ad) {
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter(ad, "ad");
         Log.e("ContentValues", "Native ad finished downloading all assets.");
         return;
      default:
         Intrinsics.checkNotNullParameter(ad, "ad");
         Log.e("ContentValues", "Native ad finished downloading all assets.");
      }
   }
}
