/*
 * Event type for an ad play, with no fields of its own.
 */
package com.dailymotion.player.android.sdk.ads.omid;

public final class AdPlayEvent extends OmidEvent {

    public AdPlayEvent(String payload) {
        super(0);
    }

}
