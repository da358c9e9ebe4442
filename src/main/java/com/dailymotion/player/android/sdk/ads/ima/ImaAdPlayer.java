/*
 * Plays IMA ads in a VideoView and reports playback events to the registered callbacks. The
 * constructor wires the view's completion, prepared and error listeners, and playAd later swaps
 * the completion listener so the view's end counts as an ad end. onVideoPrepared captures the
 * MediaPlayer and duration, restores savedPosition and volume, starts playback and schedules a 250
 * ms tracking timer, which pauseAd, stopAd and release cancel. The fields are shared between the
 * listener callbacks and the interface methods, and release resets all of them except the callback
 * list, currentAd and tracker.
 */
package com.dailymotion.player.android.sdk.ads.ima;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.VideoView;

import com.dailymotion.player.android.sdk.ads.AdsLogger;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Dedicated Ima ad player.
 */
public final class ImaAdPlayer implements W1.d_2 {

    public final VideoView videoView;
    public final AudioManager audioManager;
    /**
     * Callbacks are notified in the order they were added, and duplicates are allowed, so a
     * callback added twice is notified twice and removeCallback drops only one entry.
     */
    public final ArrayList<W1.d_2.a_2> callbacks = new ArrayList<>();
    /**
     * Set by playAd and passed to onEnded and onError, so it must be set before the view can
     * finish or fail; release leaves it set.
     */
    public W1.a_2 currentAd;
    /**
     * Non-null only while tracking runs; the null check in onVideoPrepared keeps a repeated
     * prepare from scheduling a second timer.
     */
    public Timer adTrackingTimer;
    /**
     * Captured in onVideoPrepared so that playAd can resume a paused ad without waiting for a new
     * prepare.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Read on every prepare to choose volume 0 or full volume 1.0 on both channels.
     */
    public boolean muted;
    /**
     * Milliseconds from MediaPlayer.getDuration, used as the total in getAdProgress; 0 before the
     * first prepare and after release.
     */
    public int contentDuration;
    /**
     * Milliseconds stored by pauseAd; a positive value makes onVideoPrepared seek there and lets
     * playAd resume, and it is reset to 0 when an ad ends or on release.
     */
    public int savedPosition;
    /**
     * Optional; when null, loadAd does nothing.
     */
    public ImaTracker tracker;

    /**
     * The view is stored as a plain VideoView; with a null view, pauseAd does nothing, playAd only
     * records the ad and getAdProgress returns null.
     */
    public ImaAdPlayer(DmImaVideoView videoView, AudioManager audioManager) {
        this.videoView = videoView;
        this.audioManager = audioManager;

        // Without a view no listener is set, so onContentComplete is never sent. playAd then
        // hands the view's completion to onAdCompleted.
        if (this.videoView != null) {
            videoView.setOnCompletionListener(this::onContentCompleted);
            videoView.setOnPreparedListener(this::onVideoPrepared);
            videoView.setOnErrorListener(this::onMediaError);
        }
    }

    /**
     * This listener is active only until playAd replaces it, after which the view's end is
     * reported through onAdCompleted.
     */
    private void onContentCompleted(MediaPlayer mediaPlayer) {
        AdsLogger.INSTANCE.logImaAction("notifyImaOnContentCompleted");
        for (W1.d_2.a_2 callback : callbacks) {
            callback.onContentComplete();
        }
    }

    /**
     * Runs both from the prepared listener and from playAd on resume, so each step tolerates
     * repetition. Example: a pause at 12000 ms leaves savedPosition at 12000, and the next call
     * seeks there before starting.
     */
    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;

        contentDuration = mediaPlayer.getDuration();

        if (savedPosition > 0) {
            mediaPlayer.seekTo(savedPosition);
        }

        if (this.muted) {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.setVolume(0, 0);
                this.muted = true;
            }
        } else {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.setVolume(1.0f, 1.0f);
                muted = false;
            }
        }

        mediaPlayer.start();

        AdsLogger.INSTANCE.logImaAction("startAdTracking");
        if (adTrackingTimer == null) {
            adTrackingTimer = new Timer();
            // The first run comes after 250 ms and then every 250 ms, on the Timer's own thread
            // rather than the UI thread.
            adTrackingTimer.schedule(new AdTrackingTask(this), 250, 250);
        }
    }

    /**
     * Clearing savedPosition makes the next prepare start from the beginning rather than the old
     * pause point.
     */
    private void onAdCompleted(MediaPlayer mediaPlayer) {
        savedPosition = 0;
        AdsLogger.INSTANCE.logImaAction("notifyImaSdkAboutAdEnded");
        savedPosition = 0;

        for (W1.d_2.a_2 callback : callbacks) {
            callback.onEnded(currentAd);
        }
    }

    /**
     * Only the two listed error kinds are logged in detail, but every error is reported to the
     * callbacks with currentAd. Returning true marks the error as handled, so the view skips its
     * own fallback handling.
     */
    private boolean onMediaError(MediaPlayer mediaPlayer, int what, int extra) {
        AdsLogger.INSTANCE.logImaAction("notifyImaSdkAboutAdError");

        switch (what) {
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                AdsLogger.log(AdsLogger.INSTANCE, "imaError: notifyImaSdkAboutAdError: MEDIA_ERROR_UNSUPPORTED");
                break;
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                AdsLogger.log(AdsLogger.INSTANCE, "imaError: notifyImaSdkAboutAdError: MEDIA_ERROR_TIMED_OUT");
                break;
        }

        for (W1.d_2.a_2 callback : callbacks) {
            callback.onError(currentAd);
        }

        return true;
    }

    @Override
    public void addCallback(W1.d_2.a_2 callback) {
        callbacks.add(callback);
    }

    @Override
    public void loadAd(W1.a_2 ad, V1.f_2 params) {
        if (params != null && tracker != null) {
            tracker.track(params.b(), params.a());
        }
    }

    @Override
    public void playAd(W1.a_2 ad) {
        currentAd = ad;
        if (videoView != null) {
            videoView.setOnCompletionListener(this::onAdCompleted);
            // An ad that pauseAd stopped resumes from savedPosition, with tracking started again.
            if (savedPosition > 0 && mediaPlayer != null) {
                onVideoPrepared(mediaPlayer);
            }
        }
    }

    @Override
    public void pauseAd(W1.a_2 ad) {
        // Stores the position before pausing so that playAd can seek back to it; a pause at
        // position 0 stores 0, which playAd treats as nothing to resume.
        if (videoView != null) {
            AdsLogger.INSTANCE.logImaAction("pauseAd");
            savedPosition = videoView.getCurrentPosition();
            videoView.pause();
            AdsLogger.INSTANCE.logImaAction("stopAdTracking");
            if (adTrackingTimer != null) {
                adTrackingTimer.cancel();
            }
            adTrackingTimer = null;
        }
    }

    @Override
    public void stopAd(W1.a_2 ad) {
        AdsLogger.INSTANCE.logImaAction("stopAd");
        AdsLogger.INSTANCE.logImaAction("stopAdTracking");
        if (adTrackingTimer != null) {
            adTrackingTimer.cancel();
        }
        adTrackingTimer = null;
    }

    @Override
    public void removeCallback(W1.d_2.a_2 callback) {
        callbacks.remove(callback);
    }

    @Override
    public void release() {
        AdsLogger.INSTANCE.logImaAction("release");
        if (adTrackingTimer != null) {
            adTrackingTimer.cancel();
        }
        adTrackingTimer = null;
        mediaPlayer = null;
        muted = false;
        contentDuration = 0;
        savedPosition = 0;
    }

    @Override
    public W1.e_2 getAdProgress() {
        // The current position and contentDuration, both in milliseconds.
        return videoView != null ? new W1.e_2(videoView.getCurrentPosition(), contentDuration) : null;
    }

    @Override
    public int getVolume() {
        if (audioManager != null) {
            // The volume as a percentage of the maximum stream volume (e.g. 7 of 15 gives 46).
            return 100 * audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) /
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        } else {
            return 0;
        }
    }

}
