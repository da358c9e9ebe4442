package ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores a loaded AdMob interstitial in AdManager.instance, where showInterstitial reads it.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final String val$maxAdUnit;
    final Activity val$activity;

    InterstitialLoadCallback(String str, Activity activity) {
        super();
        this.val$maxAdUnit = str;
        this.val$activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        // Null makes showInterstitial take the MAX branch until a later AdMob load succeeds.
        AdManager.instance.setInterstitial(null);
        AdManager.maxInterstitialManager.loadAd(val$maxAdUnit, val$activity);
    }

    @Override
    public void onAdLoaded(InterstitialAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        AdManager.instance.setInterstitial(p0);
    }
}
