/*
 * Ad loaded event holding the ad position, the skip offset as a float (0 when it is not a number)
 * and the autoplay flag.
 */
package com.dailymotion.player.android.sdk.ads.omid;

public final class AdLoadedEvent extends OmidEvent {

    public final String position;
    public final float skipOffset;
    public final boolean autoPlay;

    public AdLoadedEvent(String payload, String position, float skipOffset, boolean autoPlay) {
        super(0);
        this.position = position;
        this.skipOffset = skipOffset;
        this.autoPlay = autoPlay;
    }

}
