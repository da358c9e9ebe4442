package com.dailymotion.player.android.sdk.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Client action triggering a [PlayerError] for errors occurring while loading a resource.
 *
 * @property client Client to dispatch the action to
 * @property request Web resource request that triggered the error
 * @property response Data of the API error received
 */
public final class ReceivedHttpErrorAction extends Lambda implements Function0 {
    public final PlayerWebViewClient client;
    public final WebResourceRequest request;
    public final WebResourceResponse response;

    public ReceivedHttpErrorAction(PlayerWebViewClient client, WebView webView, WebResourceRequest request, WebResourceResponse response) {
        super(0);
        this.client = client;
        this.request = request;
        this.response = response;
    }

    /**
     * Runs from the dispatch queue after the WebView callback has returned.
     */
    @Override
    public final Object invoke() {
        PlayerControllerContract playerControllerContract = client.controller;

        // Without a controller, the HTTP error is dropped.
        if (playerControllerContract != null) {
            WebResourceRequest webResourceRequest = request;
            WebResourceResponse webResourceResponse = response;
            PlayerController playerController = (PlayerController) playerControllerContract;
            // The raw request and response are passed on unchanged, and either one may be null.
            playerController.onHttpError(webResourceRequest, webResourceResponse);
        }
        return Unit.INSTANCE;
    }
}
