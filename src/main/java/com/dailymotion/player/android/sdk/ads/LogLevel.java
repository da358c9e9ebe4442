/*
 * Log level markers for the ads logger: each subclass is a singleton INSTANCE placed into the
 * AdsLogger level set. Because equals is not overridden, set lookups match those instances by
 * identity.
 */
package com.dailymotion.player.android.sdk.ads;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.dailymotion.player.android.sdk.ads.utils.InternalApi;

@InternalApi
public abstract class LogLevel {
   private LogLevel() {
   }

   /**
    * The marker argument is ignored; every subclass here passes null to reach the private
    * constructor.
    */
   public LogLevel(DefaultConstructorMarker marker) {
      this();
   }

   @InternalApi
   public static final class All extends LogLevel {
      /**
       * All enables every level unless None is also present.
       */
      public static final LogLevel.All INSTANCE = new LogLevel.All();

      private All() {
         super(null);
      }
   }

   @InternalApi
   public static final class Debug extends LogLevel {
      public static final LogLevel.Debug INSTANCE = new LogLevel.Debug();

      private Debug() {
         super(null);
      }
   }

   @InternalApi
   public static final class Error extends LogLevel {
      public static final LogLevel.Error INSTANCE = new LogLevel.Error();

      private Error() {
         super(null);
      }
   }

   @InternalApi
   public static final class Info extends LogLevel {
      public static final LogLevel.Info INSTANCE = new LogLevel.Info();

      private Info() {
         super(null);
      }
   }

   @InternalApi
   public static final class None extends LogLevel {
      /**
       * None suppresses all output from AdsLogger.logError, even when All is also in the set.
       */
      public static final LogLevel.None INSTANCE = new LogLevel.None();

      private None() {
         super(null);
      }
   }

   @InternalApi
   public static final class Warning extends LogLevel {
      public static final LogLevel.Warning INSTANCE = new LogLevel.Warning();

      private Warning() {
         super(null);
      }
   }
}
