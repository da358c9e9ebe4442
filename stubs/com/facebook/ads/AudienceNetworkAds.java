package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK (not served here): initialization does nothing. */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * Does nothing here, unlike Audience Network.
     */
    public static void initialize(Context context) {
    }
}
