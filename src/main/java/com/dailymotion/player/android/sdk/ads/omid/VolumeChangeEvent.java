/*
 * Event holding the muted flag, read from the required "muted" JSON boolean.
 */
package com.dailymotion.player.android.sdk.ads.omid;

public final class VolumeChangeEvent extends OmidEvent {

    public final boolean muted;

    public VolumeChangeEvent(String payload, boolean muted) {
        super(0);
        this.muted = muted;
    }

}
