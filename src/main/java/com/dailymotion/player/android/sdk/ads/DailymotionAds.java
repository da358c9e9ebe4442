/*
 * Single shared holder for the ads module: it reports availability and version strings and sets ad
 * log levels. It also keeps advertising info in static fields, whose setters feed advertisingId()
 * and isLimitAdTrackingEnabled(); both return null until set.
 */
package com.dailymotion.player.android.sdk.ads;

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import android.content.Context;

import com.dailymotion.player.android.sdk.ads.gms.AdvertisingIdFetcher;
import com.dailymotion.player.android.sdk.ads.utils.InternalApi;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.Set;

@InternalApi
public final class DailymotionAds {
   public static final DailymotionAds INSTANCE = new DailymotionAds();
   private static String advertisingId;
   private static Boolean isLimitAdTrackingEnabled;

   private DailymotionAds() {
   }

   public final String advertisingId() {
      return advertisingId;
   }

   /**
    * Kotlin suspend style: if the fetch suspends, the COROUTINE_SUSPENDED marker is returned so
    * the caller suspends too; otherwise the fetch's own result is dropped and Unit returned. The
    * application context is passed instead of the one given.
    */
   public final Object fetchAdvertisingInfo(Context context, Continuation continuation) {
      AdvertisingIdFetcher fetcher = new AdvertisingIdFetcher();
      Context applicationContext = context.getApplicationContext();
      Object result = fetcher.fetch(applicationContext, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final String imaVersion() {
      return "3.29.0";
   }

   public final boolean isAvailable() {
      return true;
   }

   public final boolean isImaAvailable() {
      // The result reflects whether the IMA classes can be loaded at call time; any other error
      // from getInstance propagates.
      boolean available;
      try {
         // Fails with NoClassDefFoundError when the IMA classes are missing.
         ImaSdkFactory.getInstance();
         available = true;
      } catch (NoClassDefFoundError error) {
         available = false;
      }

      return available;
   }

   public final boolean isOmidAvailable() {
      return true;
   }

   public final Boolean isLimitAdTrackingEnabled() {
      return isLimitAdTrackingEnabled;
   }

   public final void setAdvertisingId$ads_release(String advertisingId) {
      DailymotionAds.advertisingId = advertisingId;
   }

   public final void setIsLimitAdTrackingEnabled$ads_release(Boolean isLimitAdTrackingEnabled) {
      DailymotionAds.isLimitAdTrackingEnabled = isLimitAdTrackingEnabled;
   }

   public final void setLogLevel(LogLevel... levelArgs) {
      AdsLogger logger = AdsLogger.INSTANCE;
      Set levelSet = ArraysKt.toSet(levelArgs);
      Set logLevels = AdsLogger.logLevels;
      // Clearing before adding makes the call replace rather than extend the levels. Calling it
      // with no arguments leaves the set empty, which turns off AdsLogger.logError.
      logLevels.clear();
      logLevels.addAll(levelSet);
   }

   public final String version() {
      return "1.0.7 (13)";
   }
}
