/*
 * Plays a single Dailymotion video whose id comes from the "videoId" extra, with the thumbnail URL
 * prefix stripped. setupPlayer asks the Dailymotion SDK for a player. On success the player view
 * fills frameLayout, plays in fit mode, the loading layout is hidden and a five-minute exit timer
 * starts. On failure setup is retried until three attempts have been made, and after that the
 * screen finishes. Leaving or requesting fullscreen also finishes the activity. The timer loads a
 * closing interstitial at most once per timer firing guard and is removed in onDestroy.
 */
package com.obritec.HindiMoralStories2021.Video

import ads.AdManager
import ads.LoadingHelper
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.binding.LinearFrameBinding
import com.obritec.HindiMoralStories2021.R
import com.dailymotion.player.android.sdk.Dailymotion
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.webview.error.PlayerError

@SuppressLint("SourceLockedOrientationActivity")
class VideoSinglePlayActivity : AppCompatActivity() {
    lateinit  var binding: LinearFrameBinding
    /**
     * Assigned only in onPlayerSetupSuccess, so reading it earlier throws.
     */
    lateinit var dplayer: PlayerView
    /**
     * Set in onCreate before setupPlayer, which passes it to the SDK.
     */
    lateinit var currentUrl: String
    /**
     * Set only on setup success. A failure before that starts another setup attempt, up to
     * maxSetupAttempts in all.
     */
    var isPlayerReady = false
    /**
     * Counts every setupPlayer call, including the first, and is incremented before createPlayer.
     * Failures then go: 1 and 2 retry, and at 3 the toast shows and the screen finishes.
     */
    private var setupAttempts = 0
    private val maxSetupAttempts = 3

    /** Holds the exit timer's callback, which is dropped when the screen is destroyed. */
    private val exitHandler = Handler(Looper.getMainLooper())

    /**
     * 0 until the timer has shown the dialog, then 1, which stops a second timer callback from
     * showing it again.
     */
    private var dialogShown = 0

    private fun setupPlayer() {
        setupAttempts++
        Dailymotion.createPlayer(
            this,
            "YOUR_PLAYER_ID",
            currentUrl,
            playerListener = object : PlayerListener {
                // Both fullscreen callbacks close this activity instead of switching player modes.
                override fun onFullscreenExit(playerView: PlayerView) {
                    finish()

                }

                override fun onFullscreenRequested(playerDialogFragment: DialogFragment) {
                    finish()
                }
            },
            playerSetupListener = object : Dailymotion.PlayerSetupListener {
                override fun onPlayerSetupSuccess(player: PlayerView) {
                    val layoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    // Set before the view is added, so any failure reported afterwards only logs
                    // and does not start another setup.
                    isPlayerReady = true

                    // MATCH_PARENT on both axes makes the player fill frameLayout.
                    binding.frameLayout.addView(player, layoutParams)
                    dplayer = player
                    dplayer.setScaleMode("fit")
                    dplayer.play()
                    Log.d("vTime", "on video setup : ${LoadingHelper.lastShownTime}")

                    hideProgressAndScheduleExit()
                }

                override fun onPlayerSetupFailed(error: PlayerError) {

                    Log.d("dailyError", "onPlayerSetupFailed: ${error.message}")
                    // Failures arriving after a success are only logged.
                    if (!isPlayerReady) {
                        if (setupAttempts < maxSetupAttempts) {
                            setupPlayer()
                        } else {
                            Toast.makeText(this@VideoSinglePlayActivity, "Please Select Video Again", Toast.LENGTH_SHORT).show()
                            finish()
                        }
                    }

                }
            })


    }

    private fun hideProgressAndScheduleExit() {
        binding.linearLayout.visibility = View.GONE
        scheduleExitDialog()
    }


     fun scheduleExitDialog() {
        // 300,000 ms is five minutes after setup success, posted on the main looper.
        exitHandler.postDelayed(
            {
                if (dialogShown == 0) {
                    showExitDialog()
                    dialogShown = 1 // Set flag to prevent showing dialog again
                }
            },
            300000L
        )
    }



     fun showExitDialog() {

        AdManager.instance.loadInterstitial(
            this,
            getString(R.string.MAIN_MENU_BUTTON_INTER_AD_UNIT_ID_ADMOB),
            this,
            getString(R.string.CLOSING_INTER_AD_UNIT_ID_MAX)
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= LinearFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        LoadingHelper.hideSystemBars(this)
        currentUrl = intent.getStringExtra("videoId").toString()
            .replace("https://www.dailymotion.com/thumbnail/video/", "")

        Log.d("DailyActivity", "current url:$currentUrl ")



        try {
            // Catches only exceptions thrown synchronously by createPlayer. Failures reported
            // through onPlayerSetupFailed take the retry path instead.
            setupPlayer()
        }catch (e:java.lang.Exception){
            Toast.makeText(this,"Please Select Video Again",Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onDestroy() {
        // Removes the pending five-minute callback, so showExitDialog never runs after
        // destruction.
        exitHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
