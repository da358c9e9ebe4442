/*
 * Ad time update event keeping the time as the raw JSON string, unparsed.
 */
package com.dailymotion.player.android.sdk.ads.omid;

public final class AdTimeUpdateEvent extends OmidEvent {

    public final String time;

    public AdTimeUpdateEvent(String payload, String time) {
        super(0);
        this.time = time;
    }

}
