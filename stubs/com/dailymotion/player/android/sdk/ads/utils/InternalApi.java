package com.dailymotion.player.android.sdk.ads.utils;

/** Stand-in for the Dailymotion ads SDK's internal-API marker annotation. */
public @interface InternalApi {
}
