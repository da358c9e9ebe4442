package com.dailymotion.player.android.sdk.ads.gms

import android.content.Context

/** Stand-in for the Dailymotion ads SDK's advertising-id fetcher: there is no id to fetch here. */
class AdvertisingIdFetcher {
    suspend fun fetch(context: Context) {
    }
}
