/*
 * Event holding the new fullscreen state, read from the required "fullscreen" JSON boolean.
 */
package com.dailymotion.player.android.sdk.ads.omid;

public final class FullscreenChangeEvent extends OmidEvent {

    public final boolean fullscreen;

    public FullscreenChangeEvent(String payload, boolean fullscreen) {
        super(0);
        this.fullscreen = fullscreen;
    }

}
