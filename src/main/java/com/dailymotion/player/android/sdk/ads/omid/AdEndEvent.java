/*
 * Ad end event holding reason and error strings, which may be empty when the data lacks them.
 */
package com.dailymotion.player.android.sdk.ads.omid;

public final class AdEndEvent extends OmidEvent {

    public final String reason;
    public final String error;

    public AdEndEvent(String payload, String reason, String error) {
        super(0);
        this.reason = reason;
        this.error = error;
    }

}
