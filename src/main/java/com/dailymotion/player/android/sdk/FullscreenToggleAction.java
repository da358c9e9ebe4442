/*
 * Asks the player web view to toggle fullscreen by posting, through its controller, a JSON message
 * whose event field is fullscreen_toggle_requested; with no web view the call does nothing.
 */
package com.dailymotion.player.android.sdk;

import com.dailymotion.player.android.sdk.webview.PlayerWebView;
import com.dailymotion.player.android.sdk.webview.PlayerController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

public final class FullscreenToggleAction extends Lambda implements Function0 {
   public final PlayerView playerView;

   public FullscreenToggleAction(PlayerView playerView) {
      super(0);
      this.playerView = playerView;
   }

   @Override
   public Object invoke() {
      try {
         PlayerWebView playerWebView = this.playerView.getPlayerWebView$sdk_release();
         if (playerWebView != null) {
            PlayerController controller = playerWebView.controller;
            JSONObject json = new JSONObject();
            json.put("event", "fullscreen_toggle_requested");
            String message = json.toString();
            controller.postMessage(message);
         }

         return Unit.INSTANCE;
      } catch (JSONException exception) {
         // JSONException is checked, so it is rethrown through sneakyThrow to keep invoke free of
         // a throws clause; the throw keyword only tells the compiler this branch ends, since
         // sneakyThrow never returns.
         throw sneakyThrow(exception);
      }
   }

   // Rethrows the exception unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
