/*
 * Pushes a whole PlayerParameters object onto the player web view in one call: custom config, mute
 * state, scale mode and loop flag, in that order. Nothing is sent while the PlayerView has no web
 * view.
 */
package com.dailymotion.player.android.sdk;

import com.dailymotion.player.android.sdk.webview.PlayerWebView;
import com.dailymotion.player.android.sdk.webview.bridge.BridgeActionDispatcher;
import com.dailymotion.player.android.sdk.webview.bridge.MuteCommand;
import com.dailymotion.player.android.sdk.webview.bridge.SetLoopCommand;
import com.dailymotion.player.android.sdk.webview.bridge.UnmuteCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class ApplyPlayerParametersAction extends Lambda implements Function0 {
   public final PlayerView playerView;
   public final PlayerParameters parameters;

   public ApplyPlayerParametersAction(PlayerView playerView, PlayerParameters parameters) {
      super(0);
      this.playerView = playerView;
      this.parameters = parameters;
   }

   @Override
   public Object invoke() {
      PlayerWebView playerWebView = this.playerView.getPlayerWebView$sdk_release();
      if (playerWebView != null) {
         PlayerParameters parameters = this.parameters;
         Map<String, String> customConfig = parameters.getCustomConfig();
         // A null custom config leaves whatever config the web view already has untouched.
         if (customConfig != null) {
            playerWebView.setCustomConfig(customConfig);
         }

         // One of the two commands is dispatched on every call, so a false mute flag actively
         // unmutes rather than leaving the current state alone.
         if (parameters.getMute()) {
            BridgeActionDispatcher dispatcher = playerWebView.controller.dispatcher;
            dispatcher.dispatch(new MuteCommand());
         } else {
            BridgeActionDispatcher dispatcher = playerWebView.controller.dispatcher;
            dispatcher.dispatch(new UnmuteCommand());
         }

         // The scale mode object is turned into its string value, the same form SetScaleModeAction
         // passes to setScaleMode.
         playerWebView.setScaleMode(parameters.getScaleMode().getStringValue());
         boolean loop = parameters.getLoop();
         BridgeActionDispatcher dispatcher = playerWebView.controller.dispatcher;
         dispatcher.dispatch(new SetLoopCommand(loop));
      }

      return Unit.INSTANCE;
   }
}
