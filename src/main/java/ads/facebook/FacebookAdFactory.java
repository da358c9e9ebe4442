/*
 * Builds Audience Network ad objects from a context and placement id, with one method per ad kind.
 * Renderers receive an instance of this class and create their ads through it instead of calling
 * the constructors themselves.
 */
package ads.facebook;

import android.content.Context;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.RewardedVideoAd;

public class FacebookAdFactory {
    public InterstitialAd createInterstitialAd(Context context, String placementId) {
        return new InterstitialAd(context, placementId);
    }

    public MediaView createMediaView(Context context) {
        return new MediaView(context);
    }

    /**
     * Unlike the other methods, this one also takes a bid payload and declares Exception, so
     * callers must handle a failure thrown while the AdView is built.
     */
    public AdView createAdView(Context context, String placementId, String bidPayload) throws Exception {
        return new AdView(context, placementId, bidPayload);
    }

    public RewardedVideoAd createRewardedVideoAd(Context context, String placementId) {
        return new RewardedVideoAd(context, placementId);
    }
}
