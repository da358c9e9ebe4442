package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.ads.LogLevel

/** Stand-in for the Dailymotion SDK's log-level set; errors and warnings by default. */
object f_2 {
    @JvmField
    val a: MutableSet<LogLevel> = mutableSetOf(LogLevel.Error.INSTANCE, LogLevel.Warning.INSTANCE)
}
