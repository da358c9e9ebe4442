/*
 * Loads AppLovin MAX banner, native and interstitial ads, which serve as fallbacks when AdMob
 * loads fail. The AdMob fallback listeners reach the banner and native loaders through the shared
 * instance. MaxNativeListener handles native events and shares a holder with the loader, so an
 * older ad is destroyed when a new one arrives. MaxInterstitialManager listens to its own
 * interstitial and reloads it at once after it is hidden or fails to display, and after a
 * fifty-second timer when it is clicked or fails to load.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MaxAdUtils {
    private MaxAdUtils() {
    }

    public void loadBannerAd(MaxAdView maxAdView) {
        Intrinsics.checkNotNullParameter(maxAdView, "adView");
        try {
            LoadingHelper.INSTANCE.showView(maxAdView);
            maxAdView.loadAd();
        } catch (Exception exception) {
        }
    }

    public void loadNativeAd(FrameLayout frameLayout, String adUnitId, Context context) {
        Intrinsics.checkNotNullParameter(frameLayout, "layout");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnit");
        Intrinsics.checkNotNullParameter(context, "context");

        // Holds the previously loaded native ad so it can be destroyed on reload
        final Ref.ObjectRef holder = new Ref.ObjectRef();

        // Each call makes a new loader and a new holder, so the holder only tracks ads from this
        // loader and its retries; ads from earlier calls are not destroyed here.
        final MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(adUnitId, context);

        MaxNativeListener maxNativeListener = new MaxNativeListener(holder, maxNativeAdLoader, frameLayout);
        maxNativeAdLoader.setNativeAdListener(maxNativeListener);

        maxNativeAdLoader.loadAd();
    }

    public static final class MaxInterstitialManager implements MaxAdListener {
        private int showState;

        private double elapsedSinceShow;

        private MaxInterstitialAd ad;

        private final void scheduleReload() {
            // Counts down fifty seconds in one-second ticks, ignores the ticks, then reloads
            // whatever ad the manager holds at that moment, which may be a newer one from a later
            // loadAd.
            CountDownTimer countDownTimer = new CountDownTimer(50000L, 1000) {
                @Override
                public void onFinish() {
                    MaxInterstitialAd ad = MaxInterstitialManager.this.getAd();
                    if (ad != null) {
                        ad.loadAd();
                    }
                }

                @Override
                public void onTick(long millis) {
                }

            };
            countDownTimer.start();
        }

        public final MaxInterstitialAd getAd() {
            return this.ad;
        }

        public void loadAd(String maxAdUnit, Activity activity) {
            Intrinsics.checkNotNullParameter(maxAdUnit, "adUnit");
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Each call replaces the held ad and registers this manager as its listener, so later
            // reloads act on the newest ad.
            this.ad = new MaxInterstitialAd(maxAdUnit, activity);
            this.ad.setListener(this);
            this.ad.loadAd();
        }

        public void showAd(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            MaxInterstitialAd maxInterstitial = this.ad;
            if (maxInterstitial != null) {
                Toast.makeText(activity, "Google Ad Show called", Toast.LENGTH_SHORT).show();

                // If isReady is false, nothing is shown, but AdManager.showInterstitial runs its
                // pending action anyway.
                if (this.showState == 0 && maxInterstitial.isReady()) {
                    this.showState = 1;
                    maxInterstitial.showAd();
                }
                this.elapsedSinceShow = 0.0;
            }
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {
            Intrinsics.checkNotNullParameter(maxAd, "maxAd");
            this.scheduleReload();
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
            Intrinsics.checkNotNullParameter(maxAd, "maxAd");
            Intrinsics.checkNotNullParameter(error, "error");
            MaxInterstitialAd currentAd = this.ad;
            if (currentAd != null) {
                // Reloading right away keeps a ready ad available for the next showAd call.
                currentAd.loadAd();
            }
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            Intrinsics.checkNotNullParameter(maxAd, "maxAd");

        }

        @Override
        public void onAdHidden(MaxAd maxAd) {
            Intrinsics.checkNotNullParameter(maxAd, "maxAd");
            MaxInterstitialAd currentAd = this.ad;
            if (currentAd != null) {
                // A hidden interstitial has been used, so a fresh load starts at once for the next
                // show.
                currentAd.loadAd();
            }
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
            Intrinsics.checkNotNullParameter(error, "error");
            // A failed load waits fifty seconds before it tries again, instead of retrying at
            // once.
            this.scheduleReload();
        }

        @Override
        public void onAdLoaded(MaxAd maxAd) {
            Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        }
    }


    /**
     * The AdMob fallback listeners use this shared instance; the private constructor means no
     * other instance is created.
     */
    public static final MaxAdUtils instance = new MaxAdUtils();
}
