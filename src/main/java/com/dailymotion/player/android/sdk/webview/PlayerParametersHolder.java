/*
 * Wraps one non-null PlayerParameters instance in a final field so it can be passed around as a
 * single object, and the constructor rejects null.
 */
package com.dailymotion.player.android.sdk.webview;

import com.dailymotion.player.android.sdk.PlayerParameters;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds [PlayerParameters].
 */
public final class PlayerParametersHolder {
    public final PlayerParameters playerParameters;

    public PlayerParametersHolder(PlayerParameters playerParameters) {
        Intrinsics.checkNotNullParameter(playerParameters, "playerParameters");
        this.playerParameters = playerParameters;
    }
}
