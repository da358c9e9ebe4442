package ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Puts each loaded MAX native ad into the frame layout. Each load failure starts a fresh 5 s
 * retry, with no limit.
 */
public final class MaxNativeListener extends MaxNativeAdListener {
    final Ref.ObjectRef val$holder;
    final MaxNativeAdLoader val$loader;
    final FrameLayout val$layout;

    MaxNativeListener(Ref.ObjectRef holder, MaxNativeAdLoader maxNativeAdLoader, FrameLayout frameLayout) {
        super();
        this.val$holder = holder;
        this.val$loader = maxNativeAdLoader;
        this.val$layout = frameLayout;
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");

    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(error, "error");
        Log.d("UtilsD", "onNativeAdLoadFailed: " + error.getMessage());
        new NativeRetryTimer(val$loader).start();
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        try {
            // The ad from the previous load is destroyed through the loader before the new one is
            // stored, so only the newest stays alive.
            Object previousAd = val$holder.element;
            if (previousAd != null) {
                val$loader.destroy((MaxAd) previousAd);
            }
            val$holder.element = ad;
            Log.d("UtilsD", "onNativeAdLoaded: Max ad loaded");
            LoadingHelper.INSTANCE.showView(val$layout);
            // Clearing first keeps a single ad view in the frame across reloads.
            val$layout.removeAllViews();
            val$layout.addView(nativeAdView);
        } catch (Exception exception) {
            Log.d("eHappen", "onNativeAdLoaded: " + exception.getMessage());
        }
    }
}
