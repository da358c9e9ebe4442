/*
 * Event type for the end of buffering, with no fields of its own.
 */
package com.dailymotion.player.android.sdk.ads.omid;

public final class BufferEndEvent extends OmidEvent {

    public BufferEndEvent(String payload) {
        super(0);
    }

}
