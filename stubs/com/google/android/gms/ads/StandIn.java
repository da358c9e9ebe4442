package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK (not served here): shared by the stand-in ad classes,
 * which answer every load with "no fill" on the main looper, as the SDK calls back.
 */
public final class StandIn {
    /** The ad units of the loads asked for, oldest first. */
    public static final List<String> requestedAdUnits = new ArrayList<>();

    private StandIn() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static LoadAdError noFill() {
        return new LoadAdError("No fill.");
    }
}
