/*
 * Supplies a fixed SDK version string through a static getter; the instance holds no state.
 */
package ads.facebook;

public final class SdkVersion {
    public static final SdkVersion INSTANCE = new SdkVersion();

    private SdkVersion() {
    }

    public static final String getSdkVersion() {
        return "6.18.0";
    }
}
