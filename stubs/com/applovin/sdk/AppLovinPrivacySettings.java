package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin SDK's privacy settings: no ads are served, so the flags change nothing. */
public final class AppLovinPrivacySettings {
    private AppLovinPrivacySettings() {
    }

    /**
     * Ignored here; the AppLovin SDK stores this flag.
     */
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
    }
}
