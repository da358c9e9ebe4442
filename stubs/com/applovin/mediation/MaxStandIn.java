package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AppLovin MAX SDK (not served here): shared by the stand-in ad classes, which
 * answer every load with "no fill" on the main looper and note the ad unit asked for.
 */
public final class MaxStandIn {
    /** The ad units of the loads asked for, oldest first; banners count as "banner". */
    public static final List<String> requestedAdUnits = new ArrayList<>();

    private MaxStandIn() {
    }

    public static void load(String adUnitId, Runnable answer) {
        requestedAdUnits.add(adUnitId);
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
