/*
 * On process start, this subscribes to Firebase Cloud Messaging and logs the registration token,
 * enables Crashlytics collection and logs an app-open analytics event, then starts the ad SDKs. On
 * Android 8.0 and later it also registers four notification channels. Ad start-up is chained:
 * Audience Network initializes, then MobileAds, and only MobileAds' completion callback starts
 * AppLovin initialization. The channel IDs come from NotificationHelper, so notifications posted
 * with those IDs are shown under these channels.
 */
package com.obritec.HindiMoralStories2021.Notifications

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import app.notify.NotificationHelper
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.messaging

class App : Application() {
    /**
     * Both AppLovin privacy flags are set to true without asking the user. They are set before
     * AppLovin initialization, which starts later in the callback chain.
     */
    private fun initAds() {
        // AppLovin
        AppLovinPrivacySettings.setHasUserConsent(true, this)
        AppLovinPrivacySettings.setDoNotSell(true, this)
        // The mediation provider is set here, before initializeSdk is called in
        // onMobileAdsInitialized.
        AppLovinSdk.getInstance(this).setMediationProvider("max")
        // Facebook Audience Network
        AudienceNetworkAds.initialize(this)
        val initializationListener = OnInitializationCompleteListener { status -> onMobileAdsInitialized(this, status) }
        MobileAds.initialize(this, initializationListener)
    }

    /**
     * The status is ignored, so AppLovin starts whether or not the MobileAds adapters reported
     * success.
     */
    private fun onMobileAdsInitialized(app: App, initializationStatus: InitializationStatus) {
        AppLovinSdk.getInstance(app).initializeSdk { sdkConfig -> onAppLovinInitialized(sdkConfig) }
    }

    private fun onAppLovinInitialized(configuration: AppLovinSdkConfiguration) {
        // AppLovin SDK is initialized
    }

    private fun initAnalytics() {
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
        val firebaseAnaltics = FirebaseAnalytics.getInstance(this)

        val params = Bundle()
        // The event is a standard APP_OPEN with METHOD set to "app_start", so every launch logs
        // the same values.
        params.putString(FirebaseAnalytics.Param.METHOD, "app_start")
        firebaseAnaltics.logEvent(FirebaseAnalytics.Event.APP_OPEN, params)
    }

    private fun setupFirebaseMessaging() {
        // The token arrives asynchronously. On failure only a warning with the exception is
        // logged, and the listener returns without a token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("token", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            // Log
            Log.d("token", token)
        }

        // Holds the latest token received below
        var newSubscribeTopic = ""
        // This is a second token request, separate from the one above. It logs only on success, so
        // a failure here is silent.
        Firebase.messaging.token.addOnSuccessListener { newToken: String ->
            newSubscribeTopic = newToken

            Log.d("test", "subscribeFCMTopic:" + newToken + " ")
        }
        // Once subscribed, messages sent to the "shayari" topic reach this device. The outcome is
        // logged either way.
        Firebase.messaging.subscribeToTopic("shayari")
            .addOnCompleteListener { task ->
                val TAG = "TAG"
                var msg = "Subscribed"
                if (!task.isSuccessful) {
                    msg = "Subscribe failed"
                }
                Log.d(TAG, msg)
            }
    }

    override fun onCreate() {
        super.onCreate()
        // The order is messaging, then analytics, then ads, then channels. Each setup call returns
        // at once and finishes in its own callbacks.
        setupFirebaseMessaging()
        initAnalytics()
        initAds()

        // NotificationChannel exists only from API 26, so below that no channels are created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val shayariChannel = NotificationChannel(
                NotificationHelper.shayariNotiChannel,
                "New Shayari Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            val videoChannel = NotificationChannel(
                NotificationHelper.videoNotiChannel,
                "New Video Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            val imageChannel = NotificationChannel(
                NotificationHelper.imageNotiChannel,
                "New Image Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            // Only this channel uses default importance; the other three are high.
            val otherChannel = NotificationChannel(
                NotificationHelper.otherNotiChannel,
                "Other Remainder Notification",
                NotificationManager.IMPORTANCE_DEFAULT
            )

            // Register the channel with the system
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // These calls run on every start. Creating a channel with an existing ID leaves the
            // existing channel in place rather than adding a duplicate.
            notificationManager.createNotificationChannel(shayariChannel)
            notificationManager.createNotificationChannel(videoChannel)
            notificationManager.createNotificationChannel(imageChannel)
            notificationManager.createNotificationChannel(otherChannel)
        }
    }
}
