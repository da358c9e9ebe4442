package com.dailymotion.player.android.sdk.listeners

/** Stand-in for the Dailymotion player's ad event listener. */
interface AdListener
