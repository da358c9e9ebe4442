/*
 * A five-second countdown with one-second ticks that ignores the ticks and then asks the given MAX
 * native loader to load again after a failed load.
 */
package ads;

import android.os.CountDownTimer;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

public final class NativeRetryTimer extends CountDownTimer {
    final MaxNativeAdLoader loader;

    NativeRetryTimer(MaxNativeAdLoader maxNativeAdLoader) {
        super(5000L, 1000L);
        this.loader = maxNativeAdLoader;
    }

    @Override
    public void onFinish() {
        loader.loadAd();
    }

    @Override
    public void onTick(long millis) {
    }
}
