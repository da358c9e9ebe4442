package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxStandIn;

/** Stand-in for the AppLovin MAX SDK's banner view: a frame that never fills. */
public class MaxAdView extends FrameLayout {
    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing listens to the banners here, so the "no fill" answer has nobody to reach. */
    public void loadAd() {
        // Only records the request here; the MAX SDK loads a banner and reports to its listener.
        MaxStandIn.requestedAdUnits.add("banner");
    }
}
