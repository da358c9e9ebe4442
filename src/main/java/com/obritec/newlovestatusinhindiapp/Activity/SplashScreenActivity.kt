/*
 * Sets process-wide display settings that other screens read through the companion, then starts
 * HomeActivity and closes itself.
 */
package com.obritec.newlovestatusinhindiapp.Activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obritec.HindiMoralStories2021.R
import com.obritec.HindiMoralStories2021.v2.Activity.HomeActivity

/** The launcher: it sets the story display settings and hands on to the home screen. */
class SplashScreenActivity : AppCompatActivity() {

    /**
     * These are static, so their values outlive this activity and stay shared by every screen for
     * the life of the process.
     */
    companion object {
        /** The name put under a shared story ("By - ..."). */
        var savedTitle: String? = null
        var typeface: Typeface? = Typeface.DEFAULT

        /** Whether a story card shows its emoji header. */
        var defaultFlagCopy: Boolean? = true

        /** Whether a story card shows its footer. */
        var defaultFlag: Boolean? = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedTitle = getString(R.string.app_name)
        startActivity(Intent(this, HomeActivity::class.java))
        // Finishing removes the splash, so Back from Home does not return here.
        finish()
    }
}
