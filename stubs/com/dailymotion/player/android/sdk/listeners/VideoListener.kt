package com.dailymotion.player.android.sdk.listeners

/** Stand-in for the Dailymotion player's video event listener. */
interface VideoListener
