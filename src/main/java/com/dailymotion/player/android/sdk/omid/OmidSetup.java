package com.dailymotion.player.android.sdk.omid;

import com.dailymotion.player.android.sdk.ads.omid.OmidManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Configures the OMID integration for the player.
 *
 * @property enabled Whether OMID is enabled
 */
public final class OmidSetup {
    public final boolean enabled;
    public final OmidManager omidManager;

    /**
     * The listener is installed only while enabled is true. When disabled, nothing is registered
     * here and this class logs no OMID errors.
     */
    public OmidSetup(boolean enabled, final OmidManager omidManager) {
        this.enabled = enabled;
        Intrinsics.checkNotNullParameter(omidManager, "omidManager");
        this.omidManager = omidManager;

        // Set up the OmidErrorLogger to forward OMID errors to the Dailymotion Player SDK logger
        if (enabled) {
            omidManager.setErrorListener(new OmidErrorLogger());
        }
    }
}
