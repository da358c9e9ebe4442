/*
 * Receives the result of an AdMob interstitial load. Success stores the ad in AdManager's shared
 * slot. Failure clears that slot and starts the MAX interstitial with the stored unit and
 * activity.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final String maxAdUnit;
    final Activity activity;

    InterstitialLoadCallback(String maxAdUnit, Activity activity) {
        super();
        this.maxAdUnit = maxAdUnit;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        super.onAdFailedToLoad(error);
        // This clears any ad still stored from an earlier load, so showInterstitial falls back to
        // MAX instead of showing that older ad.
        AdManager.instance.setInterstitial(null);
        AdManager.maxInterstitialManager.loadAd(maxAdUnit, activity);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        AdManager.instance.setInterstitial(interstitialAd);
    }
}
