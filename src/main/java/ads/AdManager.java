/*
 * Loads AdMob banner, native and interstitial ads, and sends each failed load to an AppLovin MAX
 * fallback. Banner and native loads attach listeners that hide the AdMob view and load the MAX ad
 * into the given MAX view or frame instead. InterstitialLoadCallback stores a loaded interstitial
 * in the static interstitialAd slot. On failure it clears that slot and loads the MAX
 * interstitial, and showInterstitial then shows whichever one is available. loadInterstitial must
 * finish before showInterstitial can show an AdMob ad, and callers reach the class through the
 * single instance.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class AdManager {

    /**
     * Static, so every caller shares this one slot: InterstitialLoadCallback fills it through
     * setInterstitial, and showInterstitial empties it.
     */
    private static InterstitialAd interstitialAd;

    /** The MAX fallback interstitial: loaded when an AdMob load fails, shown by showInterstitial. */
    static final MaxAdUtils.MaxInterstitialManager maxInterstitialManager = new MaxAdUtils.MaxInterstitialManager();

    private AdManager() {
    }

    /**
     * Non-null means the last AdMob interstitial load succeeded; showing it or a later failed load
     * resets it to null.
     */
    public boolean isInterstitialLoaded() {
        return interstitialAd != null;
    }

    /**
     * Reuses the listener class that the native template path uses: NativeAdLoadedListener passes
     * the view to LoadingHelper.showView and then sets the ad on the template.
     */
    private static final void bindNativeAd(final TemplateView templateView, final NativeAd it) {
        new NativeAdLoadedListener(templateView).onNativeAdLoaded(it);
    }

    public void loadBannerAd(final AdView adView, MaxAdView maxAdview) {
        Intrinsics.checkNotNullParameter(adView, "adView");

        Intrinsics.checkNotNullParameter(maxAdview, "maxAdview");
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");

        try {
            LoadingHelper.INSTANCE.showView(adView);
            adView.loadAd(adRequest);
            BannerAdListener ad = new BannerAdListener(adView, maxAdview);
            adView.setAdListener(ad);
        } catch (Exception e) {
        }
    }

    public void loadInterstitial(final Context context, String adUnit, final Activity activity, final String maxAdunit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(maxAdunit, "maxAdunit");

        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");

        // The callback keeps the MAX unit and the activity, so a failed AdMob load can start the
        // MAX load without another call into this class.
        InterstitialLoadCallback callback = new InterstitialLoadCallback(maxAdunit, activity);
        // The load is asynchronous: the ad is stored only when the callback runs, so
        // isInterstitialLoaded returns false until then even after this returns.
        InterstitialAd.load(context, adUnit, adRequest, callback);
    }

    public void loadNativeAd(final TemplateView adView, Context context, String adUnit, final FrameLayout maxAdview, final String maxAdunit) {
        Intrinsics.checkNotNullParameter(adView, "adView");

        Intrinsics.checkNotNullParameter(context, "context");

        Intrinsics.checkNotNullParameter(adUnit, "adUnit");

        Intrinsics.checkNotNullParameter(maxAdview, "maxAdview");
        Intrinsics.checkNotNullParameter(maxAdunit, "maxAdunit");

        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        try {
            // forNativeAd handles a successful load. The ad listener handles failure by hiding the
            // template and loading a MAX native ad into maxAdview with maxAdunit.
            AdLoader adLoader = new AdLoader.Builder(context, adUnit)
                    .forNativeAd((NativeAd nativeAd) -> {
                        bindNativeAd(adView, nativeAd);
                    })
                    .withAdListener(new NativeTemplateAdListener(adView, maxAdview, maxAdunit, context))
                    .build();
            Intrinsics.checkNotNullExpressionValue(adLoader, "build(...)");

            Log.d("UtilsD", "above adloaded load ad");
            adLoader.loadAd(adRequest);
        } catch (Exception e) {
            Log.d("UtilsD", "exception: ");
        }
    }

    public void setInterstitial(InterstitialAd interstitialAd) {
        AdManager.interstitialAd = interstitialAd;
    }

    public void showInterstitial(Activity activity, Function0 needToExecuteAfterShow) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(needToExecuteAfterShow, "needToExecuteAfterShow");

        // The AdMob ad goes first, and the action runs only when it is dismissed or fails to
        // show. Otherwise the MAX ad is shown and the action runs at once, without waiting for
        // the MAX ad to close.
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenCallback(needToExecuteAfterShow));
            // The local copy lets the field be cleared before show is called, so the ad is still
            // reachable for the call itself.
            InterstitialAd ad = interstitialAd;
            // An interstitial shows once, so a later call takes the MAX branch until a new load.
            interstitialAd = null;
            ad.show(activity);
        } else {
            maxInterstitialManager.showAd(activity);
            needToExecuteAfterShow.invoke();
        }
    }

    // Default-argument bridge: bit 2 selects the default AdMob unit, bit 8 the default MAX unit.
    public static void loadInterstitialDefault(AdManager adManager, Context context, String adUnit, Activity activity, String maxAdunit, int defaultMask, Object obj) {
        if ((defaultMask & 2) != 0) {
            adUnit = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
        }
        if ((defaultMask & 8) != 0) {
            maxAdunit = "YOUR_MAX_INTERSTITIAL_AD_UNIT_ID";
        }
        adManager.loadInterstitial(context, adUnit, activity, maxAdunit);
    }

    /**
     * The constructor is private, so this is the only instance; the interstitial slot is static
     * anyway and is the same for any instance.
     */
    public static final AdManager instance = new AdManager();
}
