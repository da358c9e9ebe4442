package com.dailymotion.player.android.sdk.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Client action triggering a [PlayerError] for errors occurring while loading a resource.
 *
 * @property client Client to dispatch the action to
 * @property request Web resource request that triggered the error
 * @property error Content of the API error received
 */
public final class ReceivedResourceErrorAction extends Lambda implements Function0 {
    public final PlayerWebViewClient client;
    public final WebResourceRequest request;
    public final WebResourceError error;

    public ReceivedResourceErrorAction(PlayerWebViewClient client, WebView webView, WebResourceRequest request, WebResourceError error) {
        super(0);
        this.client = client;
        this.request = request;
        this.error = error;
    }

    /**
     * Runs later from the dispatch queue, not inside the WebView callback.
     */
    @Override
    public final Object invoke() {
        PlayerControllerContract playerControllerContract = client.controller;

        // Without a controller, the error is dropped.
        if (playerControllerContract != null) {
            WebResourceRequest webResourceRequest = request;
            WebResourceError webResourceError = error;
            // The controller builds the player error from the raw request and error objects;
            // nothing is mapped here.
            PlayerController playerController = (PlayerController) playerControllerContract;
            playerController.onResourceError(webResourceRequest, webResourceError);
        }
        return Unit.INSTANCE;
    }
}
