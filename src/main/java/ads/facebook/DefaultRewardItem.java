/*
 * Reward item that reports a constant amount of one and a constant type, whatever reward was
 * earned.
 */
package ads.facebook;

import com.google.android.gms.ads.rewarded.RewardItem;

public class DefaultRewardItem implements RewardItem {
    @Override
    public int getAmount() {
        return 1;
    }

    @Override
    public String getType() {
        return "";
    }
}
