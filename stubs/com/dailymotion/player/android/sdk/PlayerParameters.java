package com.dailymotion.player.android.sdk;

/** Stand-in for the Dailymotion player parameters; the defaults are used here. */
public class PlayerParameters {
}
