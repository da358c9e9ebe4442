/*
 * Rewarded renderer variant that changes only the reported ad experience type to rewarded
 * interstitial. The configuration, load callback and ad factory pass unchanged to
 * RewardedAdRenderer.
 */
package ads.facebook;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

public class RewardedInterstitialAdRenderer extends RewardedAdRenderer {
    @Override
    AdExperienceType getAdExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
    }

    public RewardedInterstitialAdRenderer(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, FacebookAdFactory facebookAdFactory) {
        super(mediationRewardedAdConfiguration, mediationAdLoadCallback, facebookAdFactory);
    }
}
