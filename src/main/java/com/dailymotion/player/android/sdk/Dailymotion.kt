package com.dailymotion.player.android.sdk

import android.content.Context
import android.util.Log
import android.webkit.WebView

import com.dailymotion.player.android.sdk.ads.DailymotionAds
import com.dailymotion.player.android.sdk.ads.LogLevel
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.listeners.VideoListener
import com.dailymotion.player.android.sdk.utils.PublicApi
import com.dailymotion.player.android.sdk.webview.error.PlayerError

@PublicApi
object Dailymotion {

    init {
        // This runs once, on first access to the object, and turns off remote debugging for every
        // WebView in the app process.
        WebView.setWebContentsDebuggingEnabled(false)
    }

    /**
     * This holds only the most recently created view, because each createPlayer call overwrites
     * it.
     */
    internal var playerView: PlayerView? = null

    /**
     * Returns whether the Dailymotion Ads SDK is available.
     *
     * @return Whether the ads SDK can be used.
     */
    val isAdsSdkAvailable: Boolean
        get() {
            // If the ads dependency is absent at runtime, touching its classes throws
            // NoClassDefFoundError instead of returning a value.
            return try {
                DailymotionAds.INSTANCE.isAvailable
            } catch (e: NoClassDefFoundError) {
                val levels = SdkLogger.logLevels
                // Warnings are printed unless logging is disabled or the warning level is not enabled
                if (if (levels.isEmpty() || levels.contains(LogLevel.None.INSTANCE)) false
                    else if (levels.contains(LogLevel.All.INSTANCE)) true
                    else levels.contains(LogLevel.Warning.INSTANCE)
                ) {
                    Log.w(
                        "dm_android_sdk",
                        "Missing Dailymotion Ads sdk dependency! Please be sure to include it before invoking any method related to ads."
                    )
                }
                // Report ads as unavailable rather than let the missing class crash the caller.
                false
            }
        }

    /** Returns the SDK version. */
    fun version(): String {
        return "1.0.7 (13)"
    }

    /**
     * Create a new [PlayerView] prepared for the given custom [playerId].<br></br>
     * The result is notified via the given [PlayerSetupListener].
     *
     * @param context The context used to create the view.
     * @param playerId The target Dailymotion custom player id.
     * @param videoId (optional) The video id.
     * @param playlistId (optional) The playlist id.
     * @param playerParameters The [PlayerParameters] used to configure your player.
     * @param playerListener The player listener that will receive player events.
     * @param videoListener The video listener that will receive video specific events.
     * @param adListener The ad listener that will receive ad specific events.
     * @param playerSetupListener The listener that will be notified when the player instance is initialized or fails to initialize.
     */
    fun createPlayer(
        context: Context,
        playerId: String,
        videoId: String? = null,
        playlistId: String? = null,
        playerParameters: PlayerParameters = PlayerParameters(),
        playerListener: PlayerListener? = null,
        videoListener: VideoListener? = null,
        adListener: AdListener? = null,
        playerSetupListener: PlayerSetupListener
    ) {
        val view = PlayerView(context)
        // The reference is stored before initialize runs, so it is already set while setup is
        // still pending or has failed.
        playerView = view
        view.initialize(
            playerId,
            videoId,
            playlistId,
            playerParameters,
            playerListener,
            videoListener,
            adListener,
            PlayerSetupListenerWrapper(playerSetupListener)
        )
    }

    /** Sets the Logcat output levels. If no arguments are provided nothing will be printed. */
    fun setLogLevel(vararg levelArgs: LogLevel) {
        // Duplicate levels collapse here. With no arguments the set stays empty, and the warning
        // check above then prints nothing.
        val levelSet = levelArgs.toSet()
        // Clearing first makes each call replace the earlier levels instead of adding to them.
        SdkLogger.logLevels.clear()
        SdkLogger.logLevels.addAll(levelSet)
    }

    /**
     * Event listener notifying when the [PlayerView] instance has been successfully created and can be used, or when it failed to be created.
     */
    @PublicApi
    interface PlayerSetupListener {
        /**
         * Called when the [PlayerView] was successfully created.
         *
         * @param playerView The newly created instance.
         */
        fun onPlayerSetupSuccess(playerView: PlayerView)

        /**
         * Called when the [PlayerView] creation did fail.
         *
         * @param error The error that occurred.
         */
        fun onPlayerSetupFailed(error: PlayerError)
    }
}
