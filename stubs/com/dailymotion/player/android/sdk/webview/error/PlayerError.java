package com.dailymotion.player.android.sdk.webview.error;

/** Stand-in for the Dailymotion player's error: a message. */
public class PlayerError {
    private final String message;

    public PlayerError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
