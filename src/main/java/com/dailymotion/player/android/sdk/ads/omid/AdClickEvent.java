/*
 * Event type for an ad click, with no fields of its own.
 */
package com.dailymotion.player.android.sdk.ads.omid;

public final class AdClickEvent extends OmidEvent {

    public AdClickEvent(String payload) {
        super(0);
    }

}
