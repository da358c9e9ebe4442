/*
 * Turns a named player event and its JSON data into the matching OmidEvent subclass, or null for a
 * name it does not know. Required keys are read with getters that throw JSONException when a key
 * is missing or has the wrong type. ad_end instead uses optional reads, and ad_start falls back to
 * a 1.0 duration for unexpected value types.
 */
package com.dailymotion.player.android.sdk.ads.omid;

import org.json.JSONException;
import org.json.JSONObject;

public final class OmidEventParser {

    /**
     * The event name must not be null, since a switch on a null String throws
     * NullPointerException; data is read only for events that carry fields.
     */
    public static OmidEvent parseEvent(String event, String payload, JSONObject data) throws JSONException {
        switch (event) {
            case "fullscreenchange":
                boolean fullscreen = data.getBoolean("fullscreen");
                return new FullscreenChangeEvent(payload, fullscreen);
            case "volumechange":
                boolean muted = data.getBoolean("muted");
                return new VolumeChangeEvent(payload, muted);
            case "ad_end":
                String reason = data.optString("reason");
                String error = data.optString("error");
                return new AdEndEvent(payload, reason, error);
            case "ad_click":
                return new AdClickEvent(payload);
            case "ad_loaded":
                String position = data.getString("position");
                // The skip offset arrives as a string, and getString throws if the key is absent.
                // Example: "5.5" gives 5.5, while "abc" gives 0.0.
                float skipOffset = kotlin.text.StringsKt.toFloatOrNull(data.getString("skipOffset")) != null ?
                        kotlin.text.StringsKt.toFloatOrNull(data.getString("skipOffset")) : 0.0f;
                boolean autoPlay = data.getBoolean("autoplay");
                return new AdLoadedEvent(payload, position, skipOffset, autoPlay);
            case "ad_play":
                return new AdPlayEvent(payload);
            case "ad_pause":
                return new AdPauseEvent(payload);
            case "ad_bufferStart":
                return new BufferStartEvent(payload);
            case "ad_bufferEnd":
                return new BufferEndEvent(payload);
            case "ad_start":
                // get throws when adData is absent, but a present value that is not an object,
                // such as a JSON null, leaves the duration at 1.0.
                Object rawAdData = data.get("adData");
                JSONObject adData = (rawAdData instanceof JSONObject) ? (JSONObject) rawAdData : null;
                float duration = 1.0f;
                if (adData != null) {
                    // This get also throws when adDuration is absent. Integer, Long and Double
                    // values are converted, so 15 gives 15.0f and 15.5 gives 15.5f, while a
                    // numeric string gives 1.0.
                    Object d = adData.get("adDuration");
                    if (d != null) {
                        if (d instanceof Integer) {
                            duration = ((Integer) d).floatValue();
                        } else if (d instanceof Double) {
                            duration = ((Double) d).floatValue();
                        } else if (d instanceof Long) {
                            duration = ((Long) d).floatValue();
                        } else {
                            duration = 1.0f;
                        }
                    } else {
                        duration = 1.0f;
                    }
                } else {
                    duration = 1.0f;
                }
                return new AdStartEvent(payload, duration);
            case "ad_timeupdate":
                String time = data.getString("time");
                return new AdTimeUpdateEvent(payload, time);
            // Unknown names, including the known ones in a different case, return null rather than
            // throw, so callers must check for null.
            default:
                return null;
        }
    }

}
