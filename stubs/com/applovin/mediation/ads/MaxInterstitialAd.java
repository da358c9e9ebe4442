package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxStandIn;

/** Stand-in for the AppLovin MAX SDK's interstitial: every load reports "no fill". */
public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Always no fill here; the MAX SDK can load an ad and call onAdLoaded.
        MaxStandIn.load(adUnitId, () -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, MaxError.NO_FILL_ERROR);
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
