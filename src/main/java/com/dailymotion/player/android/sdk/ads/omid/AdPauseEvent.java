/*
 * Event type for an ad pause, with no fields of its own.
 */
package com.dailymotion.player.android.sdk.ads.omid;

public final class AdPauseEvent extends OmidEvent {

    public AdPauseEvent(String payload) {
        super(0);
    }

}
