/*
 * Stateless Function1 that publishes the "start" media event for its argument. The event carries
 * OmidManager.adDuration as the duration, a fixed mediaPlayerVolume of 1.0 and the deviceVolume
 * value from f_2.a().a. The duration is checked before anything else, so OmidManager.adDuration
 * must hold a positive value before invoke runs.
 */
package com.dailymotion.player.android.sdk.ads.omid;

import com.dailymotion.player.android.sdk.ads.AdsLogger;
import com.iab.omid.library.dailymotion.adsession.media.b_2;
import com.iab.omid.library.dailymotion.d.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class StartAction extends Lambda implements Function1<b_2, Unit> {

    public static final StartAction INSTANCE = new StartAction();

    public StartAction() {
        super(1);
    }

    @Override
    public final Unit invoke(b_2 it) {
        float duration = OmidManager.adDuration;
        // Example: 30.0 passes, while 0.0 or -1.0 throws here, so neither e_2.a nor
        // publishMediaEvent runs.
        if (duration <= 0.0f) {
            throw new IllegalArgumentException("Invalid Media duration");
        }
        e_2.a(it.a);
        // Publish the "start" media event with duration and volumes
        JSONObject properties = new JSONObject();
        com.iab.omid.library.dailymotion.d.b_2.a(properties, "duration", duration);
        com.iab.omid.library.dailymotion.d.b_2.a(properties, "mediaPlayerVolume", 1.0f);
        com.iab.omid.library.dailymotion.d.b_2.a(properties, "deviceVolume",
                com.iab.omid.library.dailymotion.b.f_2.a().a);
        com.iab.omid.library.dailymotion.b.e_2.a(it.a.e.c(), "publishMediaEvent", "start", properties);
        AdsLogger.INSTANCE.logOmidAction("start duration=" + OmidManager.adDuration);
        return Unit.INSTANCE;
    }

}
