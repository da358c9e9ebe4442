/*
 * Deferred action that turns an SslError into a PlayerError and hands it to the controller when
 * the dispatch queue runs it.
 */
package com.dailymotion.player.android.sdk.webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.dailymotion.player.android.sdk.SdkLogger;
import com.dailymotion.player.android.sdk.webview.error.PlayerError;
import com.dailymotion.player.android.sdk.webview.error.SslErrorMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Client action triggering a [PlayerError] for SSL errors.
 *
 * @property client Client to dispatch the action to
 * @property error Data of the SSL error received
 */
public final class ReceivedSslErrorAction extends Lambda implements Function0 {
    public final PlayerWebViewClient client;
    public final SslError error;

    /**
     * webView and handler are accepted but not stored, so the action keeps only the client and the
     * error.
     */
    public ReceivedSslErrorAction(PlayerWebViewClient client, WebView webView, SslErrorHandler handler, SslError error) {
        super(0);
        this.client = client;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        PlayerControllerContract playerControllerContract = client.controller;

        // The controller is read from the client at run time. When it is null, the action does
        // nothing and still returns Unit.
        if (playerControllerContract != null) {
            SslError sslError = error;
            PlayerController playerController = (PlayerController) playerControllerContract;

            playerController.errorReporter.getClass();
            // SslErrorMapper performs the mapping, and the raw SslError is logged before the
            // PlayerError is sent.
            PlayerError playerError = SslErrorMapper.map(sslError);
            SdkLogger.error("WebView received an SSL error: " + sslError);

            playerController.sendError(playerError);
        }
        return Unit.INSTANCE;
    }
}
