package com.dailymotion.player.android.sdk.utils

/** Stand-in for the Dailymotion SDK's public-API marker annotation. */
annotation class PublicApi
