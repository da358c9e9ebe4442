package ads;

import android.os.CountDownTimer;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

/**
 * Retries a failed MAX native load after 5 s with the same loader; ticks are ignored.
 */
public final class NativeRetryTimer extends CountDownTimer {
    final MaxNativeAdLoader val$loader;

    NativeRetryTimer(MaxNativeAdLoader maxNativeAdLoader) {
        super(5000L, 1000L);
        this.val$loader = maxNativeAdLoader;
    }

    @Override
    public void onFinish() {
        val$loader.loadAd();
    }

    @Override
    public void onTick(long p0) {
    }
}
