/*
 * Listens to an interstitial ad for MinevikDetailsActivity and logs each event under the
 * activity's TAG. When a load completes, it hands off to AdShowCoroutineKt.launchShowAd. When the
 * ad is displayed, it writes "1" under INTER_AD_COUNT in the PreferenceStore preferences. Errors,
 * clicks, dismissals and impressions are only logged.
 */
package app.minevik.screens;

import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import kotlin.jvm.internal.Intrinsics;
import util.PreferenceStore;
import com.privevo.puranalu_charithralu.MinevikDetailsActivity;

public final class InterstitialAdHandler implements InterstitialAdListener {
    public final MinevikDetailsActivity activity;

    public InterstitialAdHandler(MinevikDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d(this.activity.TAG, "Interstitial ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        MinevikDetailsActivity activity = this.activity;
        Log.d(activity.TAG, "Interstitial ad is loaded and ready to be displayed!");
        // Showing goes through launchShowAd; this listener never shows the ad itself.
        AdShowCoroutineKt.launchShowAd(activity);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e(this.activity.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.e(this.activity.TAG, "Interstitial ad dismissed.");
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        MinevikDetailsActivity activity = this.activity;
        Log.e(activity.TAG, "Interstitial ad displayed.");
        SharedPreferences.Editor editor = new PreferenceStore(activity).preferences.edit();
        // Stored as the string "1" rather than a number, and set rather than incremented on every
        // display.
        editor.putString("INTER_AD_COUNT", "1");
        // apply writes in the background and reports no failure.
        editor.apply();
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d(this.activity.TAG, "Interstitial ad impression logged!");
    }
}
