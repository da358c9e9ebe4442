/*
 * Exposes a fixed adapter version string through a static getter; the single instance holds no
 * state.
 */
package ads.facebook;

public final class AdapterVersion {
    public static final AdapterVersion INSTANCE = new AdapterVersion();

    private AdapterVersion() {
    }

    public static final String getAdapterVersion() {
        return "6.18.0.0";
    }
}
