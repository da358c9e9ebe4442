/*
 * Shows the videos of one category, received as the "vData" extra, with a progress bar, a banner
 * ad, a native ad and a delayed interstitial. onCreate first fills
 * VideoCategoryActivity.favoriteList from the database in the background. It then reads the
 * VideoData and calls setupScreen, which asks VideoDetailViewModel to load it, binds an adapter
 * over videoList and observes segmentLiveData. Each emission wraps its items in
 * VideoFavoriteEntity rows and redraws the list. loadAds starts a 30-second timer that loads a
 * closing interstitial, and onDestroy removes that timer.
 */
package com.obritec.HindiMoralStories2021.Video

import ads.AdManager
import ads.LoadingHelper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressRecyclerAdBinding
import app.favorite.VideoFavoriteEntity
import app.feed.VideoDetailViewModel
import app.videolist.VideoAdapter
import app.model.VideoData
import com.obritec.HindiMoralStories2021.R
import com.obritec.newlovestatusinhindiapp.Database.FavoriteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoPlayActivity : AppCompatActivity() {
    lateinit var vCategoryData: VideoData
    /**
     * The adapter is built over this list itself, so rows appended in the observer appear once
     * notifyDataSetChanged runs.
     */
    val videoList:MutableList<VideoFavoriteEntity>  = arrayListOf()
    lateinit var videoAdapter: VideoAdapter
    lateinit var viewmodel: VideoDetailViewModel
    lateinit var binding: ProgressRecyclerAdBinding
    /** Holds the exit timer's callback, which is dropped when the screen is destroyed. */
    private val exitHandler = Handler(Looper.getMainLooper())

    private fun loadAds() {
        scheduleExitDialog()
        with(LoadingHelper) { binding.bannerAd.showView() }
        with(LoadingHelper) { binding.bannerAd.showView() }
        AdManager.instance.loadBannerAd(binding.bannerAd, binding.maxAdView)
        AdManager.instance.loadNativeAd(
            binding.nativeAd,
            this,
            "ca-app-pub-0000000000000000/0000000000",
            binding.frameLayout,
            "YOUR_MAX_AD_UNIT_ID"
        )
    }



    private fun setupVideoList(){
        videoAdapter=VideoAdapter(
                videoList,
                this,false
            )
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@VideoPlayActivity, RecyclerView.VERTICAL, false)
            adapter = videoAdapter
        }

        try {
            // Requires viewmodel to be set, which setupScreen does first. observe(this) ties the
            // observer to this activity's lifecycle, so emissions stop once it is destroyed.
            viewmodel.segmentLiveData.observe(this){

                hideProgressBar()

                // Items are appended only when the list holds no more rows than the emission has
                // items. For example, an empty list and an emission of 5 gives 5 rows. A later
                // emission is appended only if it has at least as many items as there are rows,
                // and its items go after the existing rows rather than replacing them.
                if (videoList.size<=it.size){
                    it.forEach{
                        Log.d("forEach","inside for each:$it ")
                        videoList.add(VideoFavoriteEntity(0,false,it))
                    }

                    videoList.toList().reversed()

                    try {
                        videoAdapter.notifyDataSetChanged()

                    }catch (e:Exception){

                    }
                }
            }
        }catch (e:Exception){
            // Only errors thrown while registering the observer reach this toast. Exceptions
            // inside a later emission run outside this try.
            Toast.makeText(this,"error videp play ${e.message} ",Toast.LENGTH_SHORT).show()
        }

    }



    private fun setupScreen(){
        supportActionBar?.title = vCategoryData.title
        // ViewModelProvider(this) returns the same VideoDetailViewModel across configuration
        // changes, but loadVideo is still called on each onCreate.
        viewmodel = ViewModelProvider(this)[VideoDetailViewModel::class.java]
        viewmodel.loadVideo(vCategoryData)
        // Must follow the viewmodel assignment, since setupVideoList observes its LiveData.
        setupVideoList()
        loadAds()
    }



    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    fun scheduleExitDialog() {
        // Posts one callback on the main looper, 30,000 ms (30 seconds) after loadAds runs.
        exitHandler.postDelayed(
            {
                showExitDialog()
            },
            30000L
        )
    }

    fun showExitDialog() {
        AdManager.instance.loadInterstitial(
            this,
            getString(R.string.CLOSING_INTER_AD_UNIT_ID_ADMOB),
            this,
            getString(R.string.CLOSING_INTER_AD_UNIT_ID_MAX)

        )
    }

    override fun onBackPressed() {
      super.onBackPressed()
    }

    override fun onDestroy() {
        // Drops the pending timer, so the interstitial is not requested after the screen is gone.
        exitHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }



    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding=ProgressRecyclerAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before the coroutine below, which reads this field on the IO dispatcher.
        VideoCategoryActivity.favoriteDatabase = FavoriteDatabase.getDatabase(applicationContext)
        // The rows read VideoCategoryActivity.favoriteList for their stars and unlikes, so it is
        // filled from the store and the rows are redrawn.
        lifecycleScope.launch(Dispatchers.IO) {
            val saved = VideoCategoryActivity.favoriteDatabase.favoriteDao().getAll().toMutableList()
            withContext(Dispatchers.Main) {
                VideoCategoryActivity.favoriteList = saved
                // The adapter is null if setupScreen failed, in which case the safe call skips the
                // redraw.
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }

        try {

            // A missing or wrong extra makes the cast throw. The catch below then skips
            // setupScreen, so no list, ads or exit timer are set up.
            vCategoryData=intent.getSerializableExtra("vData") as VideoData
            setupScreen()
        }catch (e:Exception){
            Log.d("vdClass","error is ${e.message}: ")
            Toast.makeText(this,"Something Went Wrong please Restart App :(",Toast.LENGTH_SHORT).show()
        }


    }

}
