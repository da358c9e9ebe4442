/*
 * Stateless Kotlin Function1 that sends the "thirdQuartile" event name through the e field of its
 * argument's a field, then logs it. Because invoke keeps no state, the shared INSTANCE serves
 * every ad, and the e_2.a call on that a field always comes first.
 */
package com.dailymotion.player.android.sdk.ads.omid;

import com.dailymotion.player.android.sdk.ads.AdsLogger;
import com.iab.omid.library.dailymotion.adsession.media.b_2;
import com.iab.omid.library.dailymotion.d.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThirdQuartileAction extends Lambda implements Function1<b_2, Unit> {

    public static final ThirdQuartileAction INSTANCE = new ThirdQuartileAction();

    public ThirdQuartileAction() {
        super(1);
    }

    @Override
    public final Unit invoke(b_2 it) {
        e_2.a(it.a);
        it.a.e.a("thirdQuartile");
        AdsLogger.INSTANCE.logOmidAction("thirdQuartile");
        return Unit.INSTANCE;
    }

}
