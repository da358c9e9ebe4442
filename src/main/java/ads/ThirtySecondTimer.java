/*
 * An abstract thirty-second countdown with ignored one-second ticks; subclasses supply onFinish.
 */
package ads;

import android.os.CountDownTimer;

public abstract class ThirtySecondTimer extends CountDownTimer {
    public ThirtySecondTimer() {
        super(30000, 1000);
    }

    @Override
    public void onTick(long millis) {
    }

}
