/*
 * Runs AdManager's ad loading and showing under Robolectric and checks the fallback from AdMob to
 * AppLovin MAX. Each test reads the ad units requested from each network as static lists. It idles
 * the main looper so that posted load callbacks run, then checks view visibility, the recorded
 * units or a toast. The interstitial tests pin that showInterstitial runs its action once per
 * call, whether or not an ad is shown.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxStandIn;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandIn;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The lists are static and outlive a test; without clearing them, the exact-list
        // assertions below would also see earlier requests.
        StandIn.requestedAdUnits.clear();
        MaxStandIn.requestedAdUnits.clear();
    }

    @Test
    public void aFailedAdMobBannerIsHiddenAndTheMaxBannerShownAndLoaded() {
        AdView adView = new AdView(activity);
        MaxAdView maxAdView = new MaxAdView(activity, null);
        maxAdView.setVisibility(View.GONE);

        AdManager.instance.loadBannerAd(adView, maxAdView);
        // Load callbacks are posted to the main looper, and idling runs them before the visibility
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, adView.getVisibility());
        assertEquals(View.VISIBLE, maxAdView.getVisibility());
        assertEquals(Arrays.asList("banner"), MaxStandIn.requestedAdUnits);
    }

    @Test
    public void aFailedAdMobNativeHidesTheTemplateAndRetriesMaxEveryFiveSeconds() {
        TemplateView template = new TemplateView(activity, null);
        FrameLayout frame = new FrameLayout(activity);

        AdManager.instance.loadNativeAd(template, activity, "admob-native", frame, "max-native");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, template.getVisibility());
        assertEquals(Arrays.asList("max-native"), MaxStandIn.requestedAdUnits);

        // Looper time is simulated: at 4.9 s no retry has run, and by 5.1 s exactly one more MAX
        // request is recorded, which pins the retry delay near five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(1, MaxStandIn.requestedAdUnits.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Arrays.asList("max-native", "max-native"), MaxStandIn.requestedAdUnits);
    }

    @Test
    public void theDefaultBridgeFillsTheDefaultUnitsForTheMaskedArguments() {
        // Mask 10 is binary 1010, bits 1 and 3, and the assertions tie these bits to the two unit
        // arguments. Both are null here, so the default ids are requested instead.
        AdManager.loadInterstitialDefault(AdManager.instance, activity, null, activity, null, 10, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"), StandIn.requestedAdUnits);
        assertEquals(Arrays.asList("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID"), MaxStandIn.requestedAdUnits);

        // Mask 8 sets only bit 3, the MAX unit, so the AdMob unit passed in is kept and becomes
        // the second recorded AdMob request.
        AdManager.loadInterstitialDefault(AdManager.instance, activity, "admob-unit", activity, null, 8, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("admob-unit", StandIn.requestedAdUnits.get(1));
    }

    @Test
    public void showInterstitialRunsTheActionAtOnceWithoutAnAdMobInterstitial() {
        // No AdMob interstitial is held, so the action must run synchronously; the check follows
        // without idling the looper.
        AdManager.instance.setInterstitial(null);
        AtomicBoolean ran = new AtomicBoolean();
        AdManager.instance.showInterstitial(activity, () -> {
            ran.set(true);
            return Unit.INSTANCE;
        });
        assertTrue(ran.get());
    }

    @Test
    public void afterAFailedAdMobLoadShowInterstitialShowsTheMaxFallback() {
        AdManager.instance.loadInterstitial(activity, "admob-unit", activity, "max-unit");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("max-unit"), MaxStandIn.requestedAdUnits);

        AdManager.instance.showInterstitial(activity, () -> Unit.INSTANCE);
        // The toast text is the only sign checked that a show was attempted after the MAX request.
        assertTrue(ShadowToast.showedToast("Google Ad Show called"));
    }

    /** An AdMob interstitial that can be shown once: its first show ends as given, later ones fail. */
    private static final class OneShowInterstitial extends InterstitialAd {
        private final boolean failsToShow;
        private FullScreenContentCallback callback;
        int shows;

        OneShowInterstitial(boolean failsToShow) {
            this.failsToShow = failsToShow;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // The first call raises shows from 0 and dismisses, unless failsToShow is set; every
            // later call, and any call with failsToShow, reports a show failure instead. The code
            // under test must set the callback before calling show.
            if (shows++ == 0 && !failsToShow) {
                callback.onAdDismissedFullScreenContent();
            } else {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad has already been shown.", "test"));
            }
        }
    }

    @Test
    public void theActionRunsOnceForEachShowWhetherTheAdMobAdIsDismissedSpentOrFailsToShow() {
        AtomicInteger runs = new AtomicInteger();
        Function0<Unit> action = () -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        };
        OneShowInterstitial ad = new OneShowInterstitial(false);
        AdManager.instance.setInterstitial(ad);
        AdManager.instance.showInterstitial(activity, action);
        assertEquals(1, runs.get());
        AdManager.instance.showInterstitial(activity, action);
        assertEquals(2, runs.get());
        // The second showInterstitial ran the action without calling show again, so shows stays 1.
        assertEquals(1, ad.shows);

        // A show failure must still run the action, which raises the count to three.
        AdManager.instance.setInterstitial(new OneShowInterstitial(true));
        AdManager.instance.showInterstitial(activity, action);
        assertEquals(3, runs.get());
    }
}
