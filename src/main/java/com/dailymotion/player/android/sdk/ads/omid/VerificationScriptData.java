/*
 * Value holder for a verification script's url, vendor key and parameters, with equality, hashing
 * and the text form all built from those three fields. Any field may be null: equals compares with
 * Objects.equals, hashCode counts a null field as 0, and toString prints it as "null".
 */
package com.dailymotion.player.android.sdk.ads.omid;

import java.util.Objects;

public final class VerificationScriptData {

    public final String url;
    public final String vendorKey;
    public final String parameters;

    public VerificationScriptData(String url, String vendorKey, String parameters) {
        this.url = url;
        this.vendorKey = vendorKey;
        this.parameters = parameters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerificationScriptData)) {
            return false;
        }

        VerificationScriptData that = (VerificationScriptData) other;
        if (!Objects.equals(url, that.url)) return false;
        if (!Objects.equals(vendorKey, that.vendorKey)) return false;
        if (!Objects.equals(parameters, that.parameters)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Computes (url * 31 + vendorKey) * 31 + parameters with int wraparound, so equal objects
        // always get equal hashes; example: all three null gives 0.
        int result = (url != null ? url.hashCode() : 0) * 31;
        result = (result + (vendorKey != null ? vendorKey.hashCode() : 0)) * 31;
        result += (parameters != null ? parameters.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VerificationScriptData(url=" + url + ", vendorKey=" + vendorKey + ", parameters=" + parameters + ")";
    }

}
