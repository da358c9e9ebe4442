/*
 * Mutes or unmutes playback when invoked, as a no-argument Kotlin function object bound to one
 * PlayerView and a fixed target state. Each call applies the state to two places in turn. First it
 * goes to the ad container view held by the IMA wrapper, when that wrapper exists and is
 * initialized. Then it goes to the player web view, as a mute or unmute command on its bridge
 * dispatcher. If either target is absent, that half is skipped, so the call can run before the
 * player or ads are set up.
 */
package com.dailymotion.player.android.sdk;

import com.dailymotion.player.android.sdk.ads.ima.AdContainerView;
import com.dailymotion.player.android.sdk.ima.ImaWrapper;
import com.dailymotion.player.android.sdk.webview.PlayerWebView;
import com.dailymotion.player.android.sdk.webview.bridge.BridgeActionDispatcher;
import com.dailymotion.player.android.sdk.webview.bridge.MuteCommand;
import com.dailymotion.player.android.sdk.webview.bridge.UnmuteCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdMuteAction extends Lambda implements Function0 {
   /**
    * Target state captured at construction; true takes the mute path, false the unmute path.
    */
   public final boolean muted;
   public final PlayerView playerView;

   public AdMuteAction(PlayerView playerView, boolean muted) {
      super(0);
      this.muted = muted;
      this.playerView = playerView;
   }

   @Override
   public Object invoke() {
      if (this.muted) {
         ImaWrapper imaWrapper = this.playerView.imaWrapper;
         if (imaWrapper != null && imaWrapper.initialized) {
            ImaWrapper currentImaWrapper = this.playerView.imaWrapper;
            if (currentImaWrapper != null && currentImaWrapper.initialized) {
               // The container comes from a reference whose get() may yield null, in which case
               // only the web view side is changed.
               AdContainerView adContainerView = (AdContainerView)currentImaWrapper.adContainerRef.get();
               if (adContainerView != null) {
                  adContainerView.mute();
               }
            }
         }

         PlayerWebView playerWebView = this.playerView.getPlayerWebView$sdk_release();
         if (playerWebView != null) {
            BridgeActionDispatcher dispatcher = playerWebView.controller.dispatcher;
            dispatcher.dispatch(new MuteCommand());
         }
      } else {
         ImaWrapper imaWrapper = this.playerView.imaWrapper;
         if (imaWrapper != null && imaWrapper.initialized) {
            ImaWrapper currentImaWrapper = this.playerView.imaWrapper;
            if (currentImaWrapper != null && currentImaWrapper.initialized) {
               AdContainerView adContainerView = (AdContainerView)currentImaWrapper.adContainerRef.get();
               if (adContainerView != null) {
                  adContainerView.unMute();
               }
            }
         }

         PlayerWebView playerWebView = this.playerView.getPlayerWebView$sdk_release();
         if (playerWebView != null) {
            BridgeActionDispatcher dispatcher = playerWebView.controller.dispatcher;
            dispatcher.dispatch(new UnmuteCommand());
         }
      }

      return Unit.INSTANCE;
   }
}
