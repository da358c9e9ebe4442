package com.dailymotion.player.android.sdk.webview;

import android.webkit.WebView;

import com.dailymotion.player.android.sdk.SdkLogger;
import com.dailymotion.player.android.sdk.webview.error.PlayerError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Client action triggering a [PlayerError] for errors occurring while loading a resource.
 *
 * @property client Client to dispatch the action to
 * @property errorCode Error code received by the API
 * @property description API error description - Can be null
 * @property failingUrl URL of the resource failing - Can be null
 */
public final class ReceivedErrorAction extends Lambda implements Function0 {
    public final PlayerWebViewClient client;
    public final int errorCode;
    public final String description;
    public final String failingUrl;

    public ReceivedErrorAction(PlayerWebViewClient client, WebView webView, int errorCode, String description, String failingUrl) {
        super(0);
        this.client = client;
        this.errorCode = errorCode;
        this.description = description;
        this.failingUrl = failingUrl;
    }

    /**
     * When the client has no controller, the error is dropped and nothing is logged.
     */
    @Override
    public final Object invoke() {
        PlayerControllerContract playerControllerContract = client.controller;

        if (playerControllerContract != null) {
            int code = errorCode;
            String errorDescription = description;
            String url = failingUrl;
            // PlayerWebViewClient only accepts a PlayerController, so this cast holds whenever the
            // field is set.
            PlayerController playerController = (PlayerController) playerControllerContract;

            playerController.errorReporter.getClass();
            // A null failingUrl ends up as "null" in the message.
            String message = "Error while loading url: " + url;
            // The numeric code becomes the error's text code. A null description is stored as an
            // empty string, but the log line below still prints "null".
            PlayerError error = new PlayerError(String.valueOf(code), message, errorDescription == null ? "" : errorDescription);
            StringBuilder sb = new StringBuilder("WebView received an error: ");
            sb.append(errorDescription);
            SdkLogger.error(sb.toString());

            playerController.sendError(error);
        }
        return Unit.INSTANCE;
    }
}
