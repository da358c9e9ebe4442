/*
 * Forwards a quality string, captured at construction, to the player web view's setQuality when
 * invoked, and silently does nothing if the PlayerView has no web view at that moment.
 */
package com.dailymotion.player.android.sdk;

import com.dailymotion.player.android.sdk.webview.PlayerWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetQualityAction extends Lambda implements Function0 {
   public final PlayerView playerView;
   public final String quality;

   public SetQualityAction(PlayerView playerView, String quality) {
      super(0);
      this.playerView = playerView;
      this.quality = quality;
   }

   @Override
   public Object invoke() {
      PlayerWebView playerWebView = this.playerView.getPlayerWebView$sdk_release();
      if (playerWebView != null) {
         playerWebView.setQuality(this.quality);
      }

      return Unit.INSTANCE;
   }
}
