/*
 * Lists the saved favorite videos vertically under a banner ad. onCreate opens the favorites
 * database and stores it both in this class's companion and in VideoCategoryActivity. It then
 * calls loadFavoriteVideos, which reads every row on the IO dispatcher. Back on the main thread it
 * copies the rows into VideoCategoryActivity.favoriteList and builds the adapter over this
 * screen's own list.
 */
package com.obritec.HindiMoralStories2021.Video

import ads.AdManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerAdBinding
import app.favorite.VideoFavoriteEntity
import app.videolist.VideoAdapter
import com.obritec.newlovestatusinhindiapp.Database.FavoriteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoFavoriteActivity : AppCompatActivity() {
    lateinit var videoAdapter: VideoAdapter
    lateinit var favoriteList: MutableList<VideoFavoriteEntity>
    lateinit var binding:RecyclerAdBinding


    companion object{
        /**
         * Assigned in onCreate before loadFavoriteVideos starts, because the IO coroutine reads it
         * and an unset lateinit would throw there.
         */
        lateinit var favoriteDatabase:FavoriteDatabase
    }


    private fun setupBannerAds() {
        AdManager.instance.loadBannerAd(binding.bannerAd, binding.maxAdView)
    }


    private fun loadFavoriteVideos() {
        // Empties the favorites list held by VideoCategoryActivity, which the adapter reads for
        // unlikes, before the database is read again into it and into this screen's own list.
        if(VideoCategoryActivity.favoriteList.size>0){
            VideoCategoryActivity.favoriteList.clear()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // First assignment of this lateinit list. setupRecyclerView runs only inside the
            // withContext block below, so the adapter never sees it unset.
            favoriteList = favoriteDatabase.favoriteDao().getAll().toMutableList()

            withContext(Dispatchers.Main) {
                // toMutableList makes a separate list, so adding to or removing from the shared
                // list does not change the rows the adapter shows.
                VideoCategoryActivity.favoriteList = favoriteList.toMutableList()
                setupRecyclerView()
            }
        }
    }



    private fun setupRecyclerView(){
        // The third argument is true here, while VideoPlayActivity passes false.
        videoAdapter=VideoAdapter(this.favoriteList,this,true   )
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@VideoFavoriteActivity, RecyclerView.VERTICAL, false)
            adapter = videoAdapter
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=RecyclerAdBinding.inflate(layoutInflater)
        setContentView(binding.root)


        favoriteDatabase = FavoriteDatabase.getDatabase(applicationContext)
        VideoCategoryActivity.favoriteDatabase = favoriteDatabase
        loadFavoriteVideos()

        setupBannerAds()

    }
}
