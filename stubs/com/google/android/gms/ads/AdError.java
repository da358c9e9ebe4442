package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's ad error, which the app only receives. */
public class AdError {
    /**
     * The arguments are dropped here.
     */
    public AdError(int code, String message, String domain) {
    }
}
