/*
 * Runs one of two home-screen callbacks, chosen by kind, with a single argument. Kind 0 takes the
 * index of a rating-prompt choice. It marks the rating state as handled and records in
 * RATING_COUNT whether the user went on to the store or to feedback. Any other kind takes a tapped
 * FeedItem and opens the matching screen with a fade transition. Both paths use the HomeActivity
 * given at construction and return Unit.
 */
package app.minevik.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;

import com.privevo.puranalu_charithralu.HomeActivity;
import com.privevo.puranalu_charithralu.MoreAppsActivity;
import com.privevo.puranalu_charithralu.R;
import com.privevo.puranalu_charithralu.SelectionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.FeedItem;

import util.AppLinks;
import kotlin.jvm.internal.Intrinsics;
import util.PreferenceStore;

public final class HomeMenuAction extends Lambda implements Function1 {
   /**
    * 0 selects the rating-choice branch, where the argument must be a Number; any other value
    * selects the feed branch, where it must be a FeedItem, or the cast in invoke throws.
    */
   public final int kind;
   public final HomeActivity activity;

   public HomeMenuAction(HomeActivity activity, int kind) {
      super(1);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      HomeActivity activity = this.activity;
      FeedItem item;
      Intent intent;
      switch(kind) {
      case 0:
         int choice = ((Number)o).intValue();
         // Choice 0 opens the store page, 1 opens feedback, and every other value only stores
         // RATING_COUNT as false; all three save rating state "1" first.
         if(choice != 0) {
            if(choice != 1) {
               new PreferenceStore(activity).saveRatingState("1");
               SharedPreferences.Editor editor = new PreferenceStore(activity).preferences.edit();
               editor.putBoolean("RATING_COUNT", false);
               editor.apply();
            } else {
               new PreferenceStore(activity).saveRatingState("1");
               SharedPreferences.Editor editor = new PreferenceStore(activity).preferences.edit();
               editor.putBoolean("RATING_COUNT", true);
               editor.apply();
               AppLinks.openFeedback(activity);
            }
         } else {
            new PreferenceStore(activity).saveRatingState("1");
            SharedPreferences.Editor editor = new PreferenceStore(activity).preferences.edit();
            editor.putBoolean("RATING_COUNT", true);
            editor.apply();

            // startActivity throws ActivityNotFoundException when nothing can handle the market
            // link, so the same package is then opened through the web store URL.
            try {
               activity.startActivity(AppLinks.storeIntent("market://details", "com.example.puranalu_charithralu"));
            } catch (ActivityNotFoundException e) {
               activity.startActivity(AppLinks.storeIntent("https://play.google.com/store/apps/details", "com.example.puranalu_charithralu"));
            }
         }
         break;
      default:
         item = (FeedItem)o;
         Intrinsics.checkNotNullParameter(item, "it");
         // Feed types map as follows: 1 opens minevik, 2 charithra, 3 current, and 4 more apps.
         // Any other type returns without navigating.
         int type = item.type;
         if(type != 1) {
            if(type != 2) {
               if(type != 3) {
                  if(type != 4) {
                     return unit;
                  }

                  intent = new Intent(activity, MoreAppsActivity.class);
               } else {
                  intent = new Intent(activity, SelectionActivity.class);
                  // The selection screen gets a localized title from string resources and a
                  // ContentType, so types 1, 2 and 3 share one activity and differ only in these
                  // extras.
                  intent.putExtra("INTENT_TITLE", activity.getString(R.string.current));
                  intent.putExtra("INTENT_TYPE", ContentType.CURRENT);
               }
            } else {
               intent = new Intent(activity, SelectionActivity.class);
               intent.putExtra("INTENT_TITLE", activity.getString(R.string.charithra));
               intent.putExtra("INTENT_TYPE", ContentType.CHARITHRA);
            }
         } else {
            intent = new Intent(activity, SelectionActivity.class);
            intent.putExtra("INTENT_TITLE", activity.getString(R.string.minevik));
            intent.putExtra("INTENT_TYPE", ContentType.MINEVIK);
         }

         activity.startActivity(intent);
         // Called right after startActivity so the fade replaces the default transition; types
         // that returned early reach neither call.
         activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      }

      return unit;
   }
}
