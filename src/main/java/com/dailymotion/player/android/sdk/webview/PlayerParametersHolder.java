package com.dailymotion.player.android.sdk.webview;

import com.dailymotion.player.android.sdk.PlayerParameters;

import s4.l_2;

/**
 * Holds [PlayerParameters].
 */
public final class PlayerParametersHolder {
    /**
     * Set once at construction and never replaced afterwards.
     */
    public final PlayerParameters playerParameters;

    public PlayerParametersHolder(PlayerParameters playerParameters) {
        l_2.e(playerParameters, "playerParameters");
        this.playerParameters = playerParameters;
    }
}
