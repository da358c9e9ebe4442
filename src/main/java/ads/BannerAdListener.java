package ads;

import android.view.View;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Banner fallback: when the AdMob banner fails to load, it is removed from layout and the MAX
 * banner is loaded.
 */
public final class BannerAdListener extends AdListener {
    final AdView adView;
    final MaxAdView maxAdView;

    BannerAdListener(AdView adView, MaxAdView maxAdView) {
        super();
        this.adView = adView;
        this.maxAdView = maxAdView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        adView.setVisibility(View.GONE);
        MaxAdUtils.instance.loadBannerAd(maxAdView);
    }
}
