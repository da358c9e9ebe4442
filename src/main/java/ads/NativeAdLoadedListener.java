package ads;

import android.util.Log;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the template view and hands it the loaded native ad. AdManager also calls this directly
 * from its loader callback.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    final TemplateView val$templateView;

    NativeAdLoadedListener(TemplateView templateView) {
        this.val$templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        LoadingHelper.INSTANCE.showView(val$templateView);
        val$templateView.setNativeAd(p0);
        Log.d("UtilsD", "onNativeAdLoaded: ");
    }
}
