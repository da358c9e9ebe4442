package com.dailymotion.player.android.sdk

import com.dailymotion.player.android.sdk.ads.LogLevel

/** Stand-in for the Dailymotion SDK's logger: its log-level set, errors and warnings by default. */
object SdkLogger {
    @JvmField
    val logLevels: MutableSet<LogLevel> = mutableSetOf(LogLevel.Error.INSTANCE, LogLevel.Warning.INSTANCE)
}
