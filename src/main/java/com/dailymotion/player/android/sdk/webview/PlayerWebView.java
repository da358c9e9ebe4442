package com.dailymotion.player.android.sdk.webview;

import android.content.Context;
import android.webkit.WebView;

import com.dailymotion.player.android.sdk.webview.bridge.BridgeActionDispatcher;
import com.dailymotion.player.android.sdk.webview.bridge.SetCustomConfigAction;
import com.dailymotion.player.android.sdk.webview.bridge.SetQualityAction;
import com.dailymotion.player.android.sdk.webview.bridge.SetScaleModeAction;
import com.dailymotion.player.android.sdk.webview.bridge.SetSubtitlesAction;

import java.util.Map;

import s4.l_2;

/**
 * The [PlayerWebView] is the WebView in which the player content is displayed.
 *
 * @property controller [PlayerController] the player actions are sent to
 */
public final class PlayerWebView extends WebView {
    public final PlayerController controller;

    /**
     * The web settings are applied at construction, so they are in place before any page is
     * loaded.
     */
    public PlayerWebView(Context context, PlayerController controller) {
        super(context);
        l_2.e(context, "context");
        l_2.e(controller, "controller");
        this.controller = controller;

        getSettings().setDomStorageEnabled(true);

        // JavaScript is enabled for the player page.
        getSettings().setJavaScriptEnabled(true);

        // Allow media playback without a user gesture
        getSettings().setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * This only stores the URL on the controller. Nothing is sent through the bridge at this
     * point.
     */
    public final void setCustomAdTagUrl(String adTagUrl) {
        l_2.e(adTagUrl, "adTagUrl");

        controller.customAdTagUrl = adTagUrl;
    }

    public final void setCustomConfig(Map<String, String> customConfig) {
        l_2.e(customConfig, "customConfig");

        PlayerController playerController = controller;

        // Calling getClass() on a null reference throws NullPointerException, so this fails fast
        // if the controller is missing.
        playerController.getClass();
        l_2.e(customConfig, "customConfig");

        BridgeActionDispatcher bridgeActionDispatcher = playerController.bridgeActionDispatcher;

        // Fails fast with NullPointerException if the controller has no dispatcher.
        bridgeActionDispatcher.getClass();
        l_2.e(customConfig, "customConfig");

        // Like the other setters, this wraps the value in its own action and hands it to the
        // controller's dispatcher.
        bridgeActionDispatcher.dispatch(new SetCustomConfigAction(customConfig));
    }

    public final void setQuality(String wantedQuality) {
        l_2.e(wantedQuality, "wantedQuality");

        PlayerController playerController = controller;

        playerController.getClass();
        l_2.e(wantedQuality, "wantedQuality");

        BridgeActionDispatcher bridgeActionDispatcher = playerController.bridgeActionDispatcher;

        bridgeActionDispatcher.getClass();
        l_2.e(wantedQuality, "wantedQuality");

        bridgeActionDispatcher.dispatch(new SetQualityAction(wantedQuality));
    }

    public final void setScaleMode(String wantedScaleMode) {
        l_2.e(wantedScaleMode, "wantedScaleMode");

        PlayerController playerController = controller;

        playerController.getClass();
        l_2.e(wantedScaleMode, "wantedScaleMode");

        // Dispatch the scale mode action
        BridgeActionDispatcher bridgeActionDispatcher = playerController.bridgeActionDispatcher;

        bridgeActionDispatcher.getClass();
        l_2.e(wantedScaleMode, "wantedScaleMode");

        bridgeActionDispatcher.dispatch(new SetScaleModeAction(wantedScaleMode));
    }

    public final void setSubtitles(String wantedSubtitle) {
        l_2.e(wantedSubtitle, "wantedSubtitle");

        PlayerController playerController = controller;

        playerController.getClass();
        l_2.e(wantedSubtitle, "wantedSubtitle");

        BridgeActionDispatcher bridgeActionDispatcher = playerController.bridgeActionDispatcher;

        bridgeActionDispatcher.getClass();
        l_2.e(wantedSubtitle, "wantedSubtitle");

        bridgeActionDispatcher.dispatch(new SetSubtitlesAction(wantedSubtitle));
    }
}
