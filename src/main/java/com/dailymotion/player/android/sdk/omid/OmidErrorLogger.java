package com.dailymotion.player.android.sdk.omid;

import com.dailymotion.player.android.sdk.SdkLogger;
import com.dailymotion.player.android.sdk.ads.omid.OmidManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for errors reported by the [OmidManager].
 *
 * It logs the different errors coming from the OMID SDK in the Dailymotion Player SDK logger.
 */
public final class OmidErrorLogger implements OmidManager.OmidErrorListener {
    /**
     * Both texts go into one multi-line entry. exception.getLocalizedMessage() and debug may be
     * null, and they then print as "null".
     */
    @Override
    public final void onOmidError(String error, Exception exception, String debug) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(exception, "exception");

        // Each field sits on its own line, so one OMID error produces one log entry.
        SdkLogger.error(
            "==> Omid error: { " +
                "error=" + error + '\n' +
                "  exception=" + exception.getLocalizedMessage() + '\n' +
                "  debug=" + debug + '\n' +
                '}'
        );
    }
}
