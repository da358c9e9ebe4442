/*
 * Handles MAX native ad events for one loader and its target frame layout. A failed load logs the
 * error and starts a five-second NativeRetryTimer on the same loader, so retries keep coming while
 * loads keep failing. A successful load puts the new ad view into the layout. The holder, shared
 * with MaxAdUtils.loadNativeAd, keeps the latest MaxAd, so the loader can destroy it when the next
 * one arrives.
 */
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

public final class MaxNativeListener extends MaxNativeAdListener {
    final Ref.ObjectRef holder;
    final MaxNativeAdLoader loader;
    final FrameLayout layout;

    MaxNativeListener(Ref.ObjectRef holder, MaxNativeAdLoader maxNativeAdLoader, FrameLayout frameLayout) {
        super();
        this.holder = holder;
        this.loader = maxNativeAdLoader;
        this.layout = frameLayout;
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
        new NativeRetryTimer(loader).start();
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        try {
            // The previous ad is destroyed before the holder takes the new one, so only one MaxAd
            // per loader stays alive. On the first load the holder is null and nothing is
            // destroyed.
            Object previousAd = holder.element;
            if (previousAd != null) {
                loader.destroy((MaxAd) previousAd);
            }
            holder.element = ad;
            Log.d("UtilsD", "onNativeAdLoaded: Max ad loaded");
            LoadingHelper.INSTANCE.showView(layout);
            // Clearing the layout first leaves it holding only the new ad view, so repeated loads
            // do not stack views; any exception here is only logged.
            layout.removeAllViews();
            layout.addView(nativeAdView);
        } catch (Exception exception) {
            Log.d("eHappen", "onNativeAdLoaded: " + exception.getMessage());
        }
    }
}
