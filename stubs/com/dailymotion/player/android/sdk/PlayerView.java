package com.dailymotion.player.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.dailymotion.player.android.sdk.listeners.AdListener;
import com.dailymotion.player.android.sdk.listeners.PlayerListener;
import com.dailymotion.player.android.sdk.listeners.VideoListener;
import com.dailymotion.player.android.sdk.webview.error.PlayerError;

/**
 * Stand-in for the Dailymotion player view (the SDK, a web player that streams from the network,
 * is not served here). It keeps the video id it was set up with, reports setup on the
 * main looper through the wrapped listener, and records play and scale mode. A run may ask for
 * some setups to fail first with {@link #failNextSetups}.
 */
public class PlayerView extends FrameLayout {
    private static int failuresToReport;
    private String videoId;
    private String scaleMode;
    private boolean playing;

    public PlayerView(Context context) {
        super(context);
    }

    /** The next count setups report a failure before one succeeds. */
    public static void failNextSetups(int count) {
        failuresToReport = count;
    }

    void initialize(String playerId, String videoId, String playlistId, PlayerParameters playerParameters,
                    PlayerListener playerListener, VideoListener videoListener, AdListener adListener, PlayerSetupListenerWrapper setupListener) {
        this.videoId = videoId;
        // Only videoId and setupListener are used here, and the outcome comes only from
        // failNextSetups; the Dailymotion player loads over the network and can fail on its own.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failuresToReport > 0) {
                failuresToReport--;
                setupListener.onPlayerSetupFailed(new PlayerError("Player setup failed"));
            } else {
                setupListener.onPlayerSetupSuccess(this);
            }
        });
    }

    public String getVideoId() {
        return videoId;
    }

    public String getScaleMode() {
        return scaleMode;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setScaleMode(String scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void play() {
        // Only sets the flag; nothing plays, unlike the Dailymotion player.
        playing = true;
    }
}
