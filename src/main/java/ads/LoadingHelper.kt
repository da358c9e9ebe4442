/*
 * A singleton that shows and dismisses a modal progress dialog, toggles view visibility, and hides
 * the system bars on an activity. showLoading inflates the row_progressbar layout into an
 * AlertDialog, shows it and stores it in dialog, and dismissDialog closes that stored instance. So
 * showLoading must run before dismissDialog. The object also holds emoji label strings and
 * DataStore preference keys.
 */
package ads

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import com.obritec.newlovestatusinhindiapp.R

object LoadingHelper {

    /**
     * Set only by showLoading, and each call replaces the reference. dismissDialog therefore
     * closes only the most recently shown dialog, and calling it before any showLoading throws
     * because the lateinit property is uninitialized.
     */
    lateinit var dialog: AlertDialog
    var lastShownTime: Long = 0
        private set

    val labelLove = "♥🥰🥰💘♥"
    val labelCool = "😎🆒🆒😎"
    val labelSad ="😔😭😭😢"
    val labelSadMan = "😔🙇‍♂️🙇😔"
    val idKey = "_id"
    private val labelMountain = " ⛰🌄🌄🌋"
    private val labelFamily = "👨‍👧‍👧 ❤♥❤👨‍👧‍👧"
    private val labelSunrise = "🌄🌅🌤🌄"
    private val labelMorning = "☀🌇🌞"
    private val labelStars = "🌜🌟⭐✨🌃"
    private val labelBeads = "🪔🪔🪔🪔"
    private val labelDrink = "🥤🌊🔫🔫☺"

    private var currentLabel = labelLove
    private val showQuotedPref = booleanPreferencesKey("SHOWQUOTED")
    private val showEmojiPref = booleanPreferencesKey("SHOWEMOJI")
    private val usernamePref = stringPreferencesKey("USERNAME")
    private val defaultFontPref = intPreferencesKey("DEFAULTFONT")

    /**
     * A member extension, so callers outside this object reach it only inside a LoadingHelper
     * scope, such as with(LoadingHelper).
     */
    fun View.hideView() {
        visibility = View.GONE
    }

    fun View.showView() {
        visibility = View.VISIBLE
    }

    fun dismissDialog() {
        dialog.dismiss()
    }

    @Suppress("DEPRECATION")
    fun hideSystemBars(activity: Activity) {
        val window = activity.window
        // From API 30 the insets controller hides both bar types, and if insetsController is null
        // nothing is hidden. Older versions use the deprecated flags, where IMMERSIVE_STICKY lets
        // a swipe reveal the bars briefly before they hide again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        } else {
            window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
        }
    }

    fun showLoading(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A null root with attachToRoot false, because the AlertDialog attaches the view itself
        // through setView.
        val dialogView = layoutInflater.inflate(R.layout.row_progressbar, null, false)

        val builder = AlertDialog.Builder(context)
            .setView(dialogView)

        dialog = builder.create()
        dialog.show()
        Log.d("loadingFragment", "inside show loading bar: ")
    }
}
