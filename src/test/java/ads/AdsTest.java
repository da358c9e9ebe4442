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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        StandIn.requestedAdUnits.clear();
        MaxStandIn.requestedAdUnits.clear();
    }

    @Test
    public void aFailedAdMobBannerIsHiddenAndTheMaxBannerShownAndLoaded() {
        AdView adView = new AdView(activity);
        MaxAdView maxAdView = new MaxAdView(activity, null);
        maxAdView.setVisibility(View.GONE);

        AdManager.instance.loadBannerAd(adView, maxAdView);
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

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(1, MaxStandIn.requestedAdUnits.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Arrays.asList("max-native", "max-native"), MaxStandIn.requestedAdUnits);
    }

    @Test
    public void theDefaultBridgeFillsTheDefaultUnitsForTheMaskedArguments() {
        AdManager.loadInterstitialDefault(AdManager.instance, activity, null, activity, null, 10, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID"), StandIn.requestedAdUnits);
        assertEquals(Arrays.asList("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID"), MaxStandIn.requestedAdUnits);

        AdManager.loadInterstitialDefault(AdManager.instance, activity, "admob-unit", activity, null, 8, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("admob-unit", StandIn.requestedAdUnits.get(1));
    }

    @Test
    public void showInterstitialRunsTheActionAtOnceWithoutAnAdMobInterstitial() {
        AdManager.instance.setInterstitial(null);
        AtomicBoolean ran = new AtomicBoolean();
        AdManager.instance.showInterstitial(activity, () -> {
            ran.set(true);
            return Unit.INSTANCE;
        });
        assertTrue(ran.get());
    }
}
