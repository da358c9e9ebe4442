package com.dailymotion.player.android.sdk.listeners

import androidx.fragment.app.DialogFragment
import com.dailymotion.player.android.sdk.PlayerView

/** Stand-in for the Dailymotion player's event listener: the fullscreen events. */
interface PlayerListener {
    fun onFullscreenExit(playerView: PlayerView)

    fun onFullscreenRequested(playerDialogFragment: DialogFragment)
}
