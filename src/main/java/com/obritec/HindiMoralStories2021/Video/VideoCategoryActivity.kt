/*
 * Shows a two-column grid of videos from VideoRecyclerViewModel, loads banner, native and
 * interstitial ads, and keeps a favorites list in the companion object filled from the
 * FavoriteDatabase. onCreate sets the database, registers with EventBus and starts reading all
 * favorites. It then observes the favorites LiveData and the video LiveData. Each read runs on IO
 * and hands its result back on Main, where favoriteLiveData is set and the shared list is
 * replaced. The favorites observer then replaces the list again and shows a toast. Each posted
 * VideoFavoriteEntity repeats the read, and the button opens VideoFavoriteActivity.
 */
package com.obritec.HindiMoralStories2021.Video

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.FabScrollAdBinding
import app.favorite.VideoFavoriteEntity
import app.feed.VideoRecyclerViewModel
import app.videocategory.VideoAdapter
import ads.AdManager
import ads.LoadingHelper
import com.obritec.newlovestatusinhindiapp.Database.FavoriteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoCategoryActivity : AppCompatActivity() {
    /**
     * Shared by all instances. favoriteDatabase is set in onCreate here and in the screens that list
     * videos, so reading it before any of them was created throws
     * UninitializedPropertyAccessException.
     */
    companion object{
        lateinit var favoriteDatabase: FavoriteDatabase
        /**
         * The old list is cleared and then replaced by a new list rather than refilled. Any
         * reference taken to an earlier list therefore ends up empty.
         */
        var favoriteList: MutableList<VideoFavoriteEntity> = mutableListOf()
    }
    lateinit var binding: FabScrollAdBinding
    lateinit var videoAdapter: VideoAdapter
    var favoriteLiveData = MutableLiveData<List<VideoFavoriteEntity>>()
    /**
     * Registered in onCreate and unregistered in onDestroy, so events posted while the activity is
     * stopped still trigger a reload.
     */
    private val eventBus = EventBus.getDefault()
    val viewModel: VideoRecyclerViewModel by viewModels()


    private fun hideProgress(){
        binding.progressBar.visibility=View.GONE
    }

    private fun loadAds() {
        with(LoadingHelper) { binding.bannerAd.showView() }
        with(LoadingHelper) { binding.maxAdView.showView() }
        AdManager.instance.loadBannerAd(binding.bannerAd, binding.maxAdView)
        AdManager.instance.loadNativeAd(
            binding.nativeAd,
            this,
            "YOUR_ADMOB_NATIVE_AD_UNIT_ID",
            binding.frameLayout,
            "YOUR_APPLOVIN_NATIVE_AD_UNIT_ID"
        )
    }
    private fun observeFavorites() {
        favoriteLiveData.observe(this) { value ->
            favoriteList.clear()
            // The old list is emptied before being replaced, so it does not keep stale entries.
            favoriteList = value.toMutableList()
            Log.d("vRLi", "favorite list:" + favoriteList + " ")
            // A toast appears on every delivery, including each reload caused by an EventBus
            // event.
            if (favoriteList.size > 0) {
                Toast.makeText(this, "favorite data found", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "favorite Not found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupFavoriteButton(){
        binding.fab.setOnClickListener {
            startActivity(Intent(this, VideoFavoriteActivity::class.java))
        }
    }

    private fun setupViews(){
        supportActionBar?.title = "Mega Videos Collection"
        // The fetch starts before the observer below is attached. LiveData hands its latest value
        // to a new observer, so an early result is not lost.
        viewModel.launchFetch()
        setupRecyclerView()
    }

    private fun setupRecyclerView(){
        // RecyclerView
        videoAdapter = VideoAdapter(this, layoutInflater)
        binding.apply {
            // The span count of 2 gives two videos per row.
            recyclerView .layoutManager = GridLayoutManager(recyclerView.context,2)
            recyclerView.adapter = videoAdapter
            viewModel.videoLiveData.observe(this@VideoCategoryActivity) {
                // The progress bar is hidden at each emission, including when the list is empty.
                hideProgress()
                videoAdapter.setVideos(it)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Any posted VideoFavoriteEntity triggers a full reload from the database; the event's content
     * is not used. It runs on the main thread, where the shared list is read and replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getFavoriteDatas(videoFavorateEntity: VideoFavoriteEntity) {
        Log.d("vRLi", "getFavoriteDatas: we are here")
        loadFavoriteVideos()
    }

    private fun loadFavoriteVideos() {
        // The list is cleared before the read starts, so it stays empty until the result arrives
        // on Main.
        if (favoriteList.size > 0) {
            favoriteList.clear()
        }
        // The coroutine belongs to the activity's lifecycle. If the activity is destroyed during
        // the read, the coroutine is cancelled and the Main block does not run.
        lifecycleScope.launch(Dispatchers.IO) {
            val temp = favoriteDatabase.favoriteDao().getAll()
            Log.d("vRLi", "temp Value:" + temp + " ")
            // The result is posted on Main because LiveData.value may be set only on the main
            // thread, and the shared list is touched there too.
            withContext(Dispatchers.Main) {
                favoriteLiveData.value = temp
                favoriteList.clear()
                favoriteList = temp.toMutableList()
                Log.d("vRLi", "favorite list Value:" + favoriteLiveData.value + " ")
                Log.d("vRLi", "** Video list Value:" + favoriteList + " ")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FabScrollAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must come before loadFavoriteVideos, whose coroutine reads the database.
        favoriteDatabase = FavoriteDatabase.getDatabase(applicationContext)

        // Registration comes before the first load, so an event posted from here on triggers its
        // own reload.
        eventBus.register(this)
        // The load is launched before observeFavorites attaches its observer. The value still
        // reaches that observer once the activity is started.
        loadFavoriteVideos()
//        observers&Setups
        observeFavorites()
        setupViews()
        setupFavoriteButton()
        loadAds()
    }
    override fun onDestroy() {
        eventBus.unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // An interstitial is requested on every resume, including on returning from
        // VideoFavoriteActivity.
        AdManager.loadInterstitialDefault(AdManager.instance, this, null, this, null, 10, null)
    }
}
