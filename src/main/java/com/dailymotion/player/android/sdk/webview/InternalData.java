/*
 * Immutable value object holding the data the player receives about its host app and SDK. Three of
 * its twelve fields are fixed by the constructor (delegateFullScreen, sdkVersion, pubtool), and
 * the other nine come from the caller. sdkVersion, appType, appName and pubtool are non-null,
 * while deviceId, limitAdTracking, omVersion, omSdk, omPartner and ima may be null. equals,
 * hashCode and toString all cover the same twelve fields in the same order, so two instances built
 * from equal arguments compare equal and hash alike.
 */
package com.dailymotion.player.android.sdk.webview;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keep track of internal data used by the player.
 *
 * @property delegateFullScreen Always true
 * @property sdkVersion SDK version
 * @property appType Application type
 * @property appName Application name
 * @property pubtool Pubtool identifier
 * @property trackingAllowed Whether tracking is allowed
 * @property deviceId Device identifier - Can be null
 * @property limitAdTracking Whether ad tracking is limited - Can be null
 * @property omVersion omVersion - Can be null
 * @property omSdk omSdk - Can be null
 * @property omPartner omPartner - Can be null
 * @property ima ima - Can be null
 */
public final class InternalData {
    /**
     * The only constructor sets this to true, so every instance carries true, yet it still takes
     * part in equals and hashCode.
     */
    public final boolean delegateFullScreen;
    public final String sdkVersion;
    public final AppType appType;
    public final String appName;
    public final String pubtool;
    public final boolean trackingAllowed;
    public final String deviceId;
    public final Boolean limitAdTracking;
    public final String omVersion;
    public final String omSdk;
    public final String omPartner;
    public final String ima;

    /**
     * Takes only the nine caller-supplied values. appType and appName are null-checked and throw
     * on null, while the six nullable values are stored as given.
     */
    public InternalData(AppType appType, String appName, boolean trackingAllowed, String deviceId, Boolean limitAdTracking, String omVersion, String omSdk, String omPartner, String ima) {
        // The version and pubtool strings are literals, so their null checks can never fail. That
        // is what lets hashCode call sdkVersion.hashCode() and pubtool.hashCode() without a null
        // guard.
        String version = "1.0.7";
        Intrinsics.checkNotNullParameter(version, "sdkVersion");
        Intrinsics.checkNotNullParameter(appType, "appType");
        Intrinsics.checkNotNullParameter(appName, "appName");
        String pubtool = "androidSdk";
        Intrinsics.checkNotNullParameter(pubtool, "pubtool");
        this.delegateFullScreen = true;
        this.sdkVersion = version;
        this.appType = appType;
        this.appName = appName;
        this.pubtool = pubtool;
        this.trackingAllowed = trackingAllowed;
        this.deviceId = deviceId;
        this.limitAdTracking = limitAdTracking;
        this.omVersion = omVersion;
        this.omSdk = omSdk;
        this.omPartner = omPartner;
        this.ima = ima;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InternalData)) {
            return false;
        }
        InternalData internalData = (InternalData) o;

        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal, so instances that both have deviceId null
        // still match on that field.
        if (this.delegateFullScreen != internalData.delegateFullScreen) return false;
        if (!Intrinsics.areEqual(this.sdkVersion, internalData.sdkVersion)) return false;
        if (!Intrinsics.areEqual(this.appType, internalData.appType)) return false;
        if (!Intrinsics.areEqual(this.appName, internalData.appName)) return false;
        if (!Intrinsics.areEqual(this.pubtool, internalData.pubtool)) return false;
        if (this.trackingAllowed != internalData.trackingAllowed) return false;
        if (!Intrinsics.areEqual(this.deviceId, internalData.deviceId)) return false;
        if (!Intrinsics.areEqual(this.limitAdTracking, internalData.limitAdTracking)) return false;
        if (!Intrinsics.areEqual(this.omVersion, internalData.omVersion)) return false;
        if (!Intrinsics.areEqual(this.omSdk, internalData.omSdk)) return false;
        if (!Intrinsics.areEqual(this.omPartner, internalData.omPartner)) return false;
        if (!Intrinsics.areEqual(this.ima, internalData.ima)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order as (previous + fieldHash) * 31, with booleans as 1
        // or 0 and null fields as 0. The last field is added without a final multiply. Example:
        // delegateFullScreen true gives 1 * 31 = 31, then sdkVersion's hash is added and the sum
        // multiplied by 31, and so on. Int overflow wraps silently, which does not affect the hash
        // contract.
        int result = (this.delegateFullScreen ? 1 : 0) * 31;
        result = (result + this.sdkVersion.hashCode()) * 31;
        result = (result + this.appType.hashCode()) * 31;
        result = (result + this.appName.hashCode()) * 31;
        result = (result + this.pubtool.hashCode()) * 31;
        result = (result + (this.trackingAllowed ? 1 : 0)) * 31;
        // From here on the fields may be null, so each adds 0 when null instead of calling
        // hashCode on it.
        result = (result + (this.deviceId == null ? 0 : this.deviceId.hashCode())) * 31;
        result = (result + (this.limitAdTracking == null ? 0 : this.limitAdTracking.hashCode())) * 31;
        result = (result + (this.omVersion == null ? 0 : this.omVersion.hashCode())) * 31;
        result = (result + (this.omSdk == null ? 0 : this.omSdk.hashCode())) * 31;
        result = (result + (this.omPartner == null ? 0 : this.omPartner.hashCode())) * 31;
        return result + (this.ima == null ? 0 : this.ima.hashCode());
    }

    @Override
    public final String toString() {
        // Lists the fields in the same order as equals and hashCode, and null fields print as the
        // text null.
        return "InternalData(delegateFullScreen=" + this.delegateFullScreen + ", sdkVersion=" + this.sdkVersion + ", appType=" + this.appType + ", appName=" + this.appName + ", pubtool=" + this.pubtool + ", trackingAllowed=" + this.trackingAllowed + ", deviceId=" + this.deviceId + ", limitAdTracking=" + this.limitAdTracking + ", omVersion=" + this.omVersion + ", omSdk=" + this.omSdk + ", omPartner=" + this.omPartner + ", ima=" + this.ima  + ")";
    }
}
