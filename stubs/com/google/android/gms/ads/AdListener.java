package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's ad listener; the stand-in ads only ever fail to load. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
