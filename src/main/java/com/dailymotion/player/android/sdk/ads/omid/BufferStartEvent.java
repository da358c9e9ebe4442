/*
 * Event type for the start of buffering, with no fields of its own.
 */
package com.dailymotion.player.android.sdk.ads.omid;

public final class BufferStartEvent extends OmidEvent {

    public BufferStartEvent(String payload) {
        super(0);
    }

}
