package com.dailymotion.player.android.sdk.ads.omid;

import com.dailymotion.player.android.sdk.ads.AdsLogger;
import com.iab.omid.library.dailymotion.adsession.media.b_2;
import com.iab.omid.library.dailymotion.d.e_2;

import f4.u_2;
import r4.l_2;
import s4.m_2;

/**
 * Publishes and logs the "thirdQuartile" media event. The class holds no state, so the single
 * INSTANCE is shared.
 */
public final class ThirdQuartileAction extends m_2 implements l_2<b_2, u_2> {

    public static final ThirdQuartileAction INSTANCE = new ThirdQuartileAction();

    public ThirdQuartileAction() {
        super(1);
    }

    @Override
    public final u_2 invoke(b_2 it) {
        e_2.a(it.a);
        it.a.e.a("thirdQuartile");
        AdsLogger.INSTANCE.logOmidAction("thirdQuartile");
        return u_2.a;
    }

}
