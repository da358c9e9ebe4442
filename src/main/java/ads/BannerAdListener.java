package ads;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Banner fallback: when the AdMob banner fails to load, it is removed from layout (8 is View.GONE)
 * and the MAX banner is loaded.
 */
public final class BannerAdListener extends AdListener {
    final AdView val$adView;
    final MaxAdView val$maxAdView;

    BannerAdListener(AdView adView, MaxAdView maxAdView) {
        super();
        this.val$adView = adView;
        this.val$maxAdView = maxAdView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        val$adView.setVisibility(8);
        MaxAdUtils.instance.loadBannerAd(val$maxAdView);
    }
}
