/*
 * Receives native ad callbacks for the home screen and, once an ad loads, splices it into the home
 * feed as a FeedItem row. On load it reads the recycler view's layout manager and adapter through
 * the activity's binding. It inserts the same row object at positions 2, 7 and 10 when the list
 * reaches them, turns on the adapter's showAds flag and, for a grid, installs a span lookup. On
 * error it only turns showAds off and refreshes; the other callbacks just log.
 */
package app.minevik.screens;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.FeedAdapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.privevo.puranalu_charithralu.HomeActivity;

import home.HomeLayoutBinding;

import model.FeedItem;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNativeAdListener implements NativeAdListener {
   public final HomeActivity activity;
   public final NativeAd nativeAd;

   public HomeNativeAdListener(HomeActivity activity, NativeAd nativeAd) {
      this.activity = activity;
      this.nativeAd = nativeAd;
   }

   @Override
   public final void onAdClicked(Ad ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      Log.d("ContentValues", "Native ad clicked!");
   }

   @Override
   public final void onAdLoaded(Ad ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      Log.d("ContentValues", "Native ad is loaded and ready to be displayed!");
      HomeActivity activity = this.activity;
      HomeLayoutBinding binding = activity.binding;
      FeedAdapter feedAdapter = null;
      // binding must already be set on the activity; otherwise the Kotlin intrinsic throws
      // UninitializedPropertyAccessException and the throw null after it is never reached.
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
      GridLayoutManager manager;
      if(layoutManager instanceof GridLayoutManager) {
         manager = (GridLayoutManager)layoutManager;
      } else {
         manager = null;
      }

      FeedItem adItem = new FeedItem();
      NativeAd nativeAd = this.nativeAd;
      String advertiserName = nativeAd.getAdvertiserName();
      // A null advertiser name becomes an empty title, so the row's title is not null.
      adItem.title = advertiserName == null ? "" : advertiserName;
      adItem.nativeAd = nativeAd;
      HomeLayoutBinding currentBinding = activity.binding;
      if(currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      RecyclerView.Adapter adapter = currentBinding.recyclerView.getAdapter();
      if(adapter instanceof FeedAdapter) {
         feedAdapter = (FeedAdapter)adapter;
      }

      if(feedAdapter != null) {
         // The ad is placed at fixed positions of the feed
         for(int i = 1; i <= feedAdapter.items.size(); ++i) {
            // The loop bound grows as rows are added, so later targets can still be reached: with
            // 8 items, inserting at 2 gives 9 and at 7 gives 10, and i = 10 still passes, leaving
            // ads at indices 2, 7 and 10. A list of fewer than 2 items gets no ad.
            if(i == 2 || i == 7 || i == 10) {
               feedAdapter.items.add(i, adItem);
            }
         }

         feedAdapter.showAds = true;
         feedAdapter.notifyDataSetChanged();
         feedAdapter.notifyDataSetChanged();
         // Only a GridLayoutManager gets the ad rows' span sizes. Other layout managers are left
         // unchanged.
         if(manager != null) {
            // The lookup is built from the adapter after insertion and from the grid's current
            // span count.
            manager.setSpanSizeLookup(new HomeSpanSizeLookup(feedAdapter, manager.getSpanCount()));
         }
      }

   }

   @Override
   public final void onError(Ad ad, AdError error) {
      FeedAdapter feedAdapter = null;
      String message = "Native ad failed to load: " + (error != null ? error.getErrorMessage() : null);
      Log.e("ContentValues", message);
      HomeLayoutBinding binding = this.activity.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
      if(adapter instanceof FeedAdapter) {
         feedAdapter = (FeedAdapter)adapter;
      }

      if(feedAdapter != null) {
         // Rows inserted by an earlier load are not removed here; only the flag changes before the
         // refresh.
         feedAdapter.showAds = false;
         feedAdapter.notifyDataSetChanged();
      }

   }

   @Override
   public final void onLoggingImpression(Ad ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      Log.d("ContentValues", "Native ad impression logged!");
   }

   @Override
   public final void onMediaDownloaded(Ad ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      Log.e("ContentValues", "Native ad finished downloading all assets.");
   }
}
