package com.dailymotion.player.android.sdk.ads.omid;

import android.content.Context;

import com.dailymotion.player.android.sdk.ads.R;

import java.io.IOException;
import java.io.InputStream;

public abstract class OmidScriptLoader {

    /**
     * Reads the raw OMID script resource into one string. The stream goes to closeFinally on both
     * paths, with the Throwable passed on the failing one.
     */
    public static String loadOmidScript(Context context) {
        try {
            InputStream inputStream = context.getResources().openRawResource(R.raw.omsdk_v1);
            String script;
            try {
                script = new String(kotlin.io.ByteStreamsKt.readBytes(inputStream), kotlin.text.Charsets.UTF_8);
            } catch (Throwable t) {
                kotlin.io.CloseableKt.closeFinally(inputStream, t);
                throw t;
            }
            kotlin.io.CloseableKt.closeFinally(inputStream, null);
            return script;
        } catch (Exception e) {
            // The stream helpers can throw IOException without declaring it
            if (e instanceof IOException) {
                // An IOException is rethrown as an unchecked UnsupportedOperationException. Other
                // exceptions pass through unchanged.
                throw new UnsupportedOperationException("Hum, omid resource not found", e);
            }
            throw e;
        }
    }

}
