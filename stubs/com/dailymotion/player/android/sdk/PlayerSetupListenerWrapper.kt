package com.dailymotion.player.android.sdk

/** Stand-in for the Dailymotion SDK's wrapper around a setup listener. */
class PlayerSetupListenerWrapper(private val listener: Dailymotion.PlayerSetupListener) {
    fun onPlayerSetupSuccess(playerView: PlayerView) = listener.onPlayerSetupSuccess(playerView)

    fun onPlayerSetupFailed(error: com.dailymotion.player.android.sdk.webview.error.PlayerError) =
        listener.onPlayerSetupFailed(error)
}
