package com.dailymotion.player.android.sdk.utils;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tries to get the specified property value as a [String], as long as it exists and isn't null.
 *
 * @param name Property name
 * @return String property or null
 */
public abstract class JsonObjectExtensionsKt {
    /**
     * The property name comes first and the object second. A missing key, a JSON null and a failed
     * read all give null, so callers cannot tell them apart.
     */
    public static final String getStringOrNull(String name, JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        // The isNull check stops a JSON null from being read as text.
        if (jsonObject.has(name) && !jsonObject.isNull(name)) {
            try {
                return jsonObject.getString(name);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
