/*
 * WebView subclass that hosts the player page and turns typed setter calls into player actions.
 * The constructor turns on DOM storage, JavaScript and playback without a user gesture before
 * anything is loaded. setCustomAdTagUrl stores its value directly on the shared PlayerController.
 * The custom config, quality, scale mode and subtitles setters each wrap their argument in a
 * bridge action and hand it to the controller's BridgeActionDispatcher.
 */
package com.dailymotion.player.android.sdk.webview;

import android.content.Context;
import android.webkit.WebView;

import com.dailymotion.player.android.sdk.webview.bridge.BridgeActionDispatcher;
import com.dailymotion.player.android.sdk.webview.bridge.SetCustomConfigAction;
import com.dailymotion.player.android.sdk.webview.bridge.SetQualityAction;
import com.dailymotion.player.android.sdk.webview.bridge.SetScaleModeAction;
import com.dailymotion.player.android.sdk.webview.bridge.SetSubtitlesAction;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * The [PlayerWebView] is the WebView in which the player content is displayed.
 *
 * @property controller [PlayerController] the player actions are sent to
 */
public final class PlayerWebView extends WebView {
    /**
     * Every setter below reads this reference, and it cannot be replaced after construction.
     */
    public final PlayerController controller;

    public PlayerWebView(Context context, PlayerController controller) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(controller, "controller");
        this.controller = controller;

        getSettings().setDomStorageEnabled(true);

        // JavaScript is enabled for the player page.
        getSettings().setJavaScriptEnabled(true);

        // Allow media playback without a user gesture
        getSettings().setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * Unlike the other setters, this only writes the controller's customAdTagUrl field and
     * dispatches no action, so nothing is sent to the page from here.
     */
    public final void setCustomAdTagUrl(String adTagUrl) {
        Intrinsics.checkNotNullParameter(adTagUrl, "adTagUrl");

        controller.customAdTagUrl = adTagUrl;
    }

    /**
     * Each bridge setter runs the same three steps: check the argument, reach the controller's
     * bridgeActionDispatcher, then dispatch one action object wrapping the argument. The null
     * check repeats at each step, but only the first can fail, because the same reference is
     * passed along.
     */
    public final void setCustomConfig(Map<String, String> customConfig) {
        Intrinsics.checkNotNullParameter(customConfig, "customConfig");

        PlayerController playerController = controller;

        // Calling getClass() on a null reference throws NullPointerException, so this works as a
        // null check on the controller before its dispatcher field is read.
        playerController.getClass();
        Intrinsics.checkNotNullParameter(customConfig, "customConfig");

        BridgeActionDispatcher bridgeActionDispatcher = playerController.bridgeActionDispatcher;

        // The same getClass() idiom guards the dispatcher before dispatch is called.
        bridgeActionDispatcher.getClass();
        Intrinsics.checkNotNullParameter(customConfig, "customConfig");

        bridgeActionDispatcher.dispatch(new SetCustomConfigAction(customConfig));
    }

    /**
     * The string is checked only for null, so any value, including an empty one, is dispatched
     * as-is.
     */
    public final void setQuality(String wantedQuality) {
        Intrinsics.checkNotNullParameter(wantedQuality, "wantedQuality");

        PlayerController playerController = controller;

        playerController.getClass();
        Intrinsics.checkNotNullParameter(wantedQuality, "wantedQuality");

        BridgeActionDispatcher bridgeActionDispatcher = playerController.bridgeActionDispatcher;

        bridgeActionDispatcher.getClass();
        Intrinsics.checkNotNullParameter(wantedQuality, "wantedQuality");

        bridgeActionDispatcher.dispatch(new SetQualityAction(wantedQuality));
    }

    public final void setScaleMode(String wantedScaleMode) {
        Intrinsics.checkNotNullParameter(wantedScaleMode, "wantedScaleMode");

        PlayerController playerController = controller;

        playerController.getClass();
        Intrinsics.checkNotNullParameter(wantedScaleMode, "wantedScaleMode");

        // Dispatch the scale mode action
        BridgeActionDispatcher bridgeActionDispatcher = playerController.bridgeActionDispatcher;

        bridgeActionDispatcher.getClass();
        Intrinsics.checkNotNullParameter(wantedScaleMode, "wantedScaleMode");

        bridgeActionDispatcher.dispatch(new SetScaleModeAction(wantedScaleMode));
    }

    public final void setSubtitles(String wantedSubtitle) {
        Intrinsics.checkNotNullParameter(wantedSubtitle, "wantedSubtitle");

        PlayerController playerController = controller;

        playerController.getClass();
        Intrinsics.checkNotNullParameter(wantedSubtitle, "wantedSubtitle");

        BridgeActionDispatcher bridgeActionDispatcher = playerController.bridgeActionDispatcher;

        bridgeActionDispatcher.getClass();
        Intrinsics.checkNotNullParameter(wantedSubtitle, "wantedSubtitle");

        bridgeActionDispatcher.dispatch(new SetSubtitlesAction(wantedSubtitle));
    }
}
