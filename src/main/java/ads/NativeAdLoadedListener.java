/*
 * Binds a loaded AdMob native ad to a template view, passing the view to LoadingHelper.showView
 * before the ad is set on it. AdManager calls this directly from its native loader lambda.
 */
package ads;

import android.util.Log;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    final TemplateView templateView;

    NativeAdLoadedListener(TemplateView templateView) {
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        LoadingHelper.INSTANCE.showView(templateView);
        templateView.setNativeAd(nativeAd);
        Log.d("UtilsD", "onNativeAdLoaded: ");
    }
}
