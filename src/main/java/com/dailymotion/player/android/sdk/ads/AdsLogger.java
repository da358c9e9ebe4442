/*
 * Writes ad-related error messages to the Android log under the tag dm_android_sdk_ads. Output is
 * gated by a shared, mutable set of log levels whose contents DailymotionAds.setLogLevel replaces.
 */
package com.dailymotion.player.android.sdk.ads;

import android.util.Log;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class AdsLogger {
   public static final AdsLogger INSTANCE = new AdsLogger();
   public static final Set logLevels;

   static {
      logLevels = SetsKt.mutableSetOf(new LogLevel[]{LogLevel.Error.INSTANCE, LogLevel.Warning.INSTANCE});
   }

   public static void logError(AdsLogger logger, String message) {
      String tag = "dm_android_sdk_ads";
      LogLevel level = LogLevel.Error.INSTANCE;
      Set levels = logLevels;
      // An empty set disables output. None wins over everything, even All. Otherwise the message
      // is written only if All or Error is in the set. With the default {Error, Warning} the
      // message is logged; with {None, All} it is not.
      if (!levels.isEmpty()) {
         boolean enabled;
         if (!levels.contains(LogLevel.None.INSTANCE)) {
            if (levels.contains(LogLevel.All.INSTANCE)) {
               enabled = true;
            } else {
               enabled = levels.contains(level);
            }
         } else {
            enabled = false;
         }

         if (enabled) {
            Log.e(tag, message);
         }
      }

   }

   public final void logImaAction(String message) {
      // Action traces are not written to the log.
   }

   public final void logOmidAction(String message) {
      // Action traces are not written to the log.
   }
}
