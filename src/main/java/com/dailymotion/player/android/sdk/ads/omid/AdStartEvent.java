/*
 * Ad start event holding the ad duration, which the parser sets to 1.0 as a fallback.
 */
package com.dailymotion.player.android.sdk.ads.omid;

public final class AdStartEvent extends OmidEvent {

    public final float adDuration;

    public AdStartEvent(String payload, float adDuration) {
        super(0);
        this.adDuration = adDuration;
    }

}
