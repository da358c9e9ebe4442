/*
 * Shows a scrolling list of text cards whose source is chosen by the integer "_id" extra: saved
 * favorites from the database, a bundled string array picked by a number, or a category fetched
 * through the view model. Each path fills the shared list returned by
 * ShayariListFragment.favoriteItems() and then puts a new ShayariListFragment into the container,
 * so that list must be filled before the transaction. onCreate shows a loading dialog, and each
 * path dismisses it once its data is in place. Banner ads load on start, and a timer loads an
 * interstitial when it finishes; back and destroy cancel the timer.
 */
package com.obritec.newlovestatusinhindiapp.Activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.CoordinatorAdBinding
import app.favorite.FavoriteEntity
import app.feed.ObritecKahaniViewModel
import shayari.ShayariListFragment
import ads.AdManager
import ads.LoadingHelper
import ads.ThirtySecondTimer
import app.notify.NotificationHelper
import com.obritec.newlovestatusinhindiapp.Database.FavoriteDatabase
import com.obritec.newlovestatusinhindiapp.R
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShayariListActivity : AppCompatActivity() {
    lateinit var coordinatorLayout: CoordinatorLayout
    /**
     * Assigned only in startTimer at the end of onCreate; onBackPressed and onDestroy cancel it,
     * so both rely on onCreate having reached that call.
     */
    lateinit var tic: CountDownTimer
    lateinit var binding: CoordinatorAdBinding
    lateinit var favoriteDatabase: FavoriteDatabase
    /**
     * Tag put on every FavoriteEntity built here: it comes from the emoji extra in onCreate, and
     * loadByCategory then overwrites it for its category.
     */
    private var label: String = "";
    /**
     * Entities for the two category paths: loadByCategory appends to it, while rebuildFavorites
     * clears it first and refills it.
     */
    private var favorites: MutableList<FavoriteEntity> = ArrayList()
    private val adRequest: AdRequest = AdRequest.Builder().build()
    val viewModel: ObritecKahaniViewModel by viewModels()
    /**
     * Replaced in onCreate by the category extra, or by a fixed fallback, before loadVideos passes
     * it to the view model.
     */
    private var categoryId: String = "111AllHinduGod"
    /**
     * Read from the "aaratiID" extra with a default of 1, which matches no numbered case in
     * loadByCategory and so takes the else branch.
     */
    private var aaratiId: Int = 1
    /**
     * View-model texts kept once each, in order of first arrival, across all LiveData emissions.
     */
    val shayariList: MutableList<String> = ArrayList()


    /**
     * Runs the query on the IO dispatcher and switches to Main before touching the shared list or
     * the fragment manager. When no favorites exist, it shows a toast and adds no fragment.
     */
    private fun loadFavorites() {
        setupHeader("Favorite Stories ")
        lifecycleScope.launch(Dispatchers.IO) {
            val videoList = favoriteDatabase.favoriteDao().getFavorites()
            withContext(Dispatchers.Main) {
                val tempItems = ShayariListFragment.favoriteItems()
                if (tempItems.size > 0) {
                    tempItems.clear()
                }
                // The shared list is emptied and refilled even when the query returns nothing.
                tempItems.addAll(videoList)
                if (videoList.size > 0) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.coordinatorContainer, ShayariListFragment())
                        .commit()
                } else {
                    Toast.makeText(
                        this@ShayariListActivity, "You can save favorite Stories", Toast.LENGTH_SHORT
                    ).show()
                }
                // The dialog stays until the query has returned, whatever its result.
                LoadingHelper.dismissDialog()
            }
        }
    }

    /**
     * Keys 2 to 16 each pick one string array and a label. Any other key, including the default 1,
     * uses love_lines with labelLove. For example, key 16 reads the same love_lines array but tags
     * each entry labelSadMan.
     */
    private fun loadByCategory(key: Int) {
        val stringList: List<String> = when (key) {
            2 -> {
                label = LoadingHelper.labelLove
                resources.getStringArray(R.array.love_line).toList()
            }

            3 -> {
                label = LoadingHelper.labelLove
                resources.getStringArray(R.array.lovestatus).toList()
            }

            4 -> {
                label = LoadingHelper.labelLove
                resources.getStringArray(R.array.lovequotes).toList()
            }

            5 -> {
                label = LoadingHelper.labelLove
                resources.getStringArray(R.array.romanceandlove).toList()
            }

            6 -> {
                label = LoadingHelper.labelCool
                resources.getStringArray(R.array.coollines).toList()
            }

            7 -> {
                label = LoadingHelper.labelLove
                resources.getStringArray(R.array.best_lovequotes).toList()
            }

            8 -> {
                label = LoadingHelper.labelLove
                resources.getStringArray(R.array.love_lines).toList()
            }

            9 -> {
                label = LoadingHelper.labelSad
                resources.getStringArray(R.array.sadstatus).toList()
            }

            10 -> {
                label = LoadingHelper.labelSad
                resources.getStringArray(R.array.best_sadstatus).toList()
            }

            11 -> {
                label = LoadingHelper.labelSad
                resources.getStringArray(R.array.loneliness_quotes).toList()
            }

            12 -> {
                label = LoadingHelper.labelSad
                resources.getStringArray(R.array.monday_sad_quotes).toList()
            }

            13 -> {
                label = LoadingHelper.labelSad
                resources.getStringArray(R.array.toxic_quotes).toList()
            }

            14 -> {
                label = LoadingHelper.labelSad
                resources.getStringArray(R.array.sad_quotes).toList()
            }

            15 -> {
                label = LoadingHelper.labelSad
                resources.getStringArray(R.array.sad_thought).toList()
            }

            16 -> {
                label = LoadingHelper.labelSadMan
                resources.getStringArray(R.array.love_lines).toList()
            }

            else -> {
                label = LoadingHelper.labelLove
                resources.getStringArray(R.array.love_lines).toList()
            }
        }
        // Appends without clearing first, so this relies on running once on an empty list, as it
        // does from onCreate.
        for (shayari in stringList) {
            favorites.add(FavoriteEntity(0, false, shayari, label))
        }
        // The fragment gets its entries through this shared list, not through arguments, so the
        // list is filled before the replace.
        val tempItems = ShayariListFragment.favoriteItems()
        if (tempItems.size > 0) {
            tempItems.clear()
        }
        tempItems.addAll(favorites)
        supportFragmentManager.beginTransaction()
            .replace(R.id.coordinatorContainer, ShayariListFragment()).commit()
    }

    private fun resetVideoState() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CoordinatorAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        coordinatorLayout = findViewById(R.id.coordinatorContainer)
        // Set before the background load below, which reads through this reference.
        MainActivity.favoriteDatabase = FavoriteDatabase.getDatabase(applicationContext)
        // The cards read MainActivity.favoriteList for their hearts and unlikes, so it is filled
        // from the store (a list of its own) and the cards are redrawn.
        lifecycleScope.launch(Dispatchers.IO) {
            val saved = MainActivity.favoriteDatabase.favoriteDao().getFavorites().toMutableList()
            withContext(Dispatchers.Main) {
                MainActivity.favoriteList = saved
                (supportFragmentManager.findFragmentById(R.id.coordinatorContainer)?.view as? RecyclerView)?.adapter?.notifyDataSetChanged()
            }
        }
        // Each branch below dismisses this dialog: key 0 after the query, key 1 at once, and key 2
        // when the first LiveData value arrives. Any other key matches no branch, so nothing is
        // loaded.
        LoadingHelper.showLoading(this)
        val header = intent.getStringExtra(NotificationHelper.cateTitleKey)
        categoryId = intent.getStringExtra(NotificationHelper.cateIdKey) ?: "111RomanticLoveQuotes"
        label = intent.getStringExtra(NotificationHelper.emojiKey) ?: getString(R.string.emoji_like_violet)
        // A missing extra gives 0, so the saved-favorites path is the default.
        val key = intent.getIntExtra("_id", 0)
        setupHeader(header)
        // 0: saved favorites, 1: bundled category, 2: category loaded through the view model
        when (key) {
            0 -> {
                // The only place this field is set, and loadFavorites is its only reader.
                favoriteDatabase = FavoriteDatabase.getDatabase(applicationContext)
                binding.subtitleText.visibility = View.GONE
                loadFavorites()
            }

            1 -> {
                aaratiId = intent.getIntExtra("aaratiID", 1)
                loadByCategory(aaratiId)
                // loadByCategory works synchronously, so the list is ready by the time the dialog
                // is dismissed.
                LoadingHelper.dismissDialog()
            }

            2 -> {
                binding.subtitleText.visibility = View.VISIBLE
                // The list arrives later through LiveData, and showFavoriteFragment dismisses the
                // dialog then.
                loadVideos()
            }
        }
        setupAdsAndTimer()
    }

    private fun setupAds() {
        // showView is reached through LoadingHelper's scope, which is why it is wrapped in with.
        with(LoadingHelper) { binding.bannerAd.showView() }
        with(LoadingHelper) { binding.maxAdView.showView() }
        AdManager.instance.loadBannerAd(binding.bannerAd, binding.maxAdView)
    }

    private fun startTimer() {
        // When the countdown ends, the interstitial is requested with both the AdMob and the MAX
        // unit ids.
        tic = object : ThirtySecondTimer() {
            override fun onFinish() {
                AdManager.instance.loadInterstitial(
                    this@ShayariListActivity,
                    getString(R.string.main_admob_interstitial_id),
                    this@ShayariListActivity,
                    getString(R.string.max_interstitial_unit_id)
                )
            }
        }
        tic.start()
    }

    private fun setupAdsAndTimer() {
        setupAds()
        startTimer()
    }

    /**
     * On the favorites path this runs twice, first from onCreate and then from loadFavorites, and
     * the second text replaces the first.
     */
    private fun setupHeader(header: String?) {
        binding.bodyText.text = header
        binding.subtitleText.setOnClickListener {
            openFavoriteList()
        }
        binding.titleText.setOnClickListener {
            finish()
        }
    }

    /**
     * Starts a fresh instance on the saved-favorites path: if LoadingHelper.idKey is not "_id",
     * the missing "_id" still defaults to 0. finish removes this instance, so back does not return
     * to it.
     */
    private fun openFavoriteList() {
        var intent = Intent(this, ShayariListActivity::class.java)
        intent.putExtra(LoadingHelper.idKey, 0)
        intent.putExtra("heading", "Favorite List")
        startActivity(intent)
        finish()
    }

    /**
     * Rebuilds from the whole shayariList on each emission, so earlier texts are not added twice.
     */
    private fun rebuildFavorites() {
        favorites.clear()
        for (shayari in shayariList) {
            favorites.add(FavoriteEntity(0, false, shayari, label))
        }
    }

    /**
     * The observer is bound to this activity's lifecycle and runs for every value the view model
     * posts, merging it into shayariList.
     */
    private fun loadVideos() {
        viewModel.loadCategory(categoryId)
        try {
            viewModel.videoLiveData.observe(this) { list ->
                resetVideoState()
                for (video in list) {
                    // Skips duplicates within one emission and across emissions: [a, b] followed
                    // by [b, c] leaves [a, b, c].
                    if (!shayariList.contains(video)) {
                        Log.d("forEach", "inside for each:$video ")
                        // An index of lastIndex + 1 equals the size, so this appends.
                        shayariList.add(shayariList.lastIndex + 1, video)
                    }
                }
                rebuildFavorites()
                showFavoriteFragment()
            }
        } catch (e: Exception) {
            Toast.makeText(this@ShayariListActivity, "error videp play ${e.message} ", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Called once per emission, so each new value replaces the shown fragment with one built from
     * the merged list.
     */
    fun showFavoriteFragment() {
        val tempItems = ShayariListFragment.favoriteItems()
        if (tempItems.size > 0) {
            tempItems.clear()
        }
        tempItems.addAll(favorites)
        supportFragmentManager.beginTransaction()
            .replace(R.id.coordinatorContainer, ShayariListFragment()).commit()
        LoadingHelper.dismissDialog()
    }

    override fun onBackPressed() {
        // onDestroy also cancels it, so when back leads to destroy the timer is cancelled twice.
        tic.cancel()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Leaving by the title, the saved-list link or any other way also stops the timer.
        tic.cancel()
        super.onDestroy()
    }

    companion object
}
