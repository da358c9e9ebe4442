/*
 * Sets the player's loop flag by dispatching a SetLoopCommand, carrying the value captured at
 * construction, to the web view's bridge dispatcher. It does nothing while the PlayerView has no
 * web view.
 */
package com.dailymotion.player.android.sdk;

import com.dailymotion.player.android.sdk.webview.PlayerWebView;
import com.dailymotion.player.android.sdk.webview.bridge.BridgeActionDispatcher;
import com.dailymotion.player.android.sdk.webview.bridge.SetLoopCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetLoopAction extends Lambda implements Function0 {
   public final PlayerView playerView;
   /**
    * Fixed at construction, so repeated invokes resend the same flag.
    */
   public final boolean loop;

   public SetLoopAction(PlayerView playerView, boolean loop) {
      super(0);
      this.playerView = playerView;
      this.loop = loop;
   }

   @Override
   public Object invoke() {
      PlayerWebView playerWebView = this.playerView.getPlayerWebView$sdk_release();
      if (playerWebView != null) {
         boolean loop = this.loop;
         BridgeActionDispatcher dispatcher = playerWebView.controller.dispatcher;
         dispatcher.dispatch(new SetLoopCommand(loop));
      }

      return Unit.INSTANCE;
   }
}
