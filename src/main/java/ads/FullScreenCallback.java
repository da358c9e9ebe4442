/*
 * Holds the caller's pending action for an AdMob interstitial, which AdManager.showInterstitial
 * attaches before showing, so the action waits until the ad leaves the screen. Dismissal logs a
 * message, runs the base callback and then invokes the action.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;

public final class FullScreenCallback extends FullScreenContentCallback {
    final Function0 action;

    FullScreenCallback(Function0 action) {
        super();
        this.action = action;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("AdMob", "Ad was dismissed.");
        super.onAdDismissedFullScreenContent();
        action.invoke();
    }

    /** An ad that cannot be shown runs the pending action at once. */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        action.invoke();
    }
}
