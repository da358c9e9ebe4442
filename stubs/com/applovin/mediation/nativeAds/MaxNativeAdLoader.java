package com.applovin.mediation.nativeAds;

import android.content.Context;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxStandIn;

/** Stand-in for the AppLovin MAX SDK's native ad loader: every load reports "no fill". */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Always no fill here; the MAX SDK can deliver an ad to onNativeAdLoaded.
        MaxStandIn.load(adUnitId, () -> {
            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, MaxError.NO_FILL_ERROR);
            }
        });
    }

    public void destroy(MaxAd ad) {
    }
}
