package com.dailymotion.player.android.sdk.ads.omid;

import com.dailymotion.player.android.sdk.ads.AdsLogger;
import com.iab.omid.library.dailymotion.adsession.media.b_2;
import com.iab.omid.library.dailymotion.d.e_2;

import f4.u_2;
import r4.l_2;
import s4.m_2;

import org.json.JSONObject;

public final class StartAction extends m_2 implements l_2<b_2, u_2> {

    public static final StartAction INSTANCE = new StartAction();

    public StartAction() {
        super(1);
    }

    @Override
    public final u_2 invoke(b_2 it) {
        // The duration comes from shared state in OmidManager, not from the argument. Zero or
        // below throws before anything is published.
        float duration = OmidManager.adDuration;
        if (duration <= 0.0f) {
            throw new IllegalArgumentException("Invalid Media duration");
        }
        e_2.a(it.a);
        // Publish the "start" media event with duration and volumes
        JSONObject properties = new JSONObject();
        com.iab.omid.library.dailymotion.d.b_2.a(properties, "duration", duration);
        // The player volume is always reported as 1. The device volume is read at publish time.
        com.iab.omid.library.dailymotion.d.b_2.a(properties, "mediaPlayerVolume", 1.0f);
        com.iab.omid.library.dailymotion.d.b_2.a(properties, "deviceVolume",
                com.iab.omid.library.dailymotion.b.f_2.a().a);
        com.iab.omid.library.dailymotion.b.e_2.a(it.a.e.c(), "publishMediaEvent", "start", properties);
        AdsLogger.INSTANCE.logOmidAction("start duration=" + OmidManager.adDuration);
        return u_2.a;
    }

}
