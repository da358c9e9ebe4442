/*
 * Binds video entries to RecyclerView rows, each with a Picasso-loaded thumbnail, a like toggle
 * showing favorite status, and a click that opens the single-play activity. Before a row is bound,
 * its entry is swapped for the record in the shared favorite list with the same video link. The
 * toggle and database actions then work on that record. Liking inserts a favorite on a background
 * scope, then shows a toast and posts the entry on the EventBus from the main thread. Unliking
 * deletes each matching favorite, removes it from this adapter's list and refreshes all rows.
 */
package app.videolist

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.favorite.VideoFavoriteEntity
import app.utils.openActivity
import com.obritec.HindiMoralStories2021.R
import com.obritec.HindiMoralStories2021.Video.VideoCategoryActivity
import com.obritec.HindiMoralStories2021.Video.VideoSinglePlayActivity
import com.obritec.newlovestatusinhindiapp.Activity.MainActivity
import com.like.LikeButton
import com.like.OnLikeListener
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * videoList is also changed by the unlike handler, so it must be a list this adapter may edit, and
 * getItemCount follows its size.
 */
class VideoAdapter(
    val videoList: MutableList<VideoFavoriteEntity>,
    private val activity: FragmentActivity?,
    private val showFavorite: Boolean
) : RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val thumbnail: ImageView = itemView.findViewById(R.id.VideoThumbnail)
        private val detailsLayout: LinearLayout = itemView.findViewById(R.id.detailslayout)
        val itemLayout: ConstraintLayout = itemView.findViewById(R.id.itemlayout)
        val likeButton: LikeButton = itemView.findViewById(R.id.star_button)

        private fun loadThumbnail(currentData: VideoFavoriteEntity) {
            // The entry's videoLink is appended as an id to a fixed thumbnail URL prefix.
            val url = "https://www.dailymotion.com/thumbnail/video/" + currentData.videoLink

            // The transparent placeholder shows while the image loads, and the error drawable
            // shows if the fetch fails.
            Picasso.get()
                .load(url)
                .placeholder(R.drawable.transparent)
                .error(R.drawable.video_error)
                .into(thumbnail)
        }

        fun bind(currentData: VideoFavoriteEntity, activity: FragmentActivity?) {
            loadThumbnail(currentData)

            // Rows are recycled, so the toggle state must be set on every bind, or an earlier
            // row's state would remain.
            likeButton.setLiked(currentData.isFavorite)
        }
    }

    private fun putVideoId(videoData: VideoFavoriteEntity, bundle: Bundle) {
        // Puts the link under the "videoId" key of the bundle passed along with the activity
        // launch.
        bundle.putString("videoId", videoData.videoLink)
    }

    private fun onVideoClicked(videoData: VideoFavoriteEntity, view: View) {
        // With a null activity, the click does nothing.
        activity?.let {
            it.openActivity(
                VideoSinglePlayActivity::class.java
            ) {
                putVideoId(videoData, this)
            }
        }
    }

    fun bindVideo(holder: VideoViewHolder, position: Int) {
        try {

            val currentData = videoList[position]

            var videoData = currentData

            // If several favorites share the link, the last match wins, and with no match the list
            // entry is kept.
            currentData.let { VideoFavoriteEntity ->
                VideoCategoryActivity.favoriteList.forEach {
                    if (VideoFavoriteEntity.videoLink == it.videoLink) {
                        videoData = it
                    }
                }
            }

            holder.bind(videoData, activity)

            // Each bind replaces the listener, so a recycled row acts on the entry bound to it
            // most recently.
            holder.likeButton.setOnLikeListener(object : OnLikeListener{
                override fun liked(likeButton: LikeButton?) {
                    MainActivity.scope.launch {
                        // Inserts a new entity built only from the link, with 0 and true as its
                        // first two arguments, rather than the bound entry itself.
                        VideoCategoryActivity.favoriteDatabase.favoriteDao().insertVideoFavorite(
                            VideoFavoriteEntity(0, true, videoData.videoLink)
                        )
                        // The toast and the EventBus post run on the main thread, after the
                        // database insert has finished.
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                holder.itemView.context,
                                "Video Added to favorite list",
                                Toast.LENGTH_SHORT
                            ).show()

                            EventBus.getDefault().post(videoData)

                        }
                    }

                }

                override fun unLiked(likeButton: LikeButton?) {
                    MainActivity.scope.launch {
                        // Each favorite with the same link is deleted by its id and removed from
                        // videoList, and the adapter is refreshed once for each match.
                        VideoCategoryActivity.favoriteList.forEach { videosFavorite ->
                            if (videoData.videoLink == videosFavorite.videoLink) {

                                VideoCategoryActivity.favoriteDatabase.favoriteDao().deleteVideoFavorite(videosFavorite.id)

                                Log.d("Remove", "unLiked:"+videosFavorite.id + " " )
                                Log.d("Remove", "current: "+videoData)
                                withContext(Dispatchers.Main) {
                                    videoList.remove(videosFavorite)
                                    notifyDataSetChanged()

                                }
                            }

                        }
                        // This toast is shown even when no favorite matched.
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                holder.itemView.context,
                                "Video removed from favorite list",
                                Toast.LENGTH_SHORT
                            ).show()

                        }

                    }
                }


            })


            holder.itemLayout.setOnClickListener {

                onVideoClicked(videoData, it)

            }
        } catch (ex: Exception) {

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VideoViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.single_video_item_layout, parent, false
        )
        return VideoViewHolder(itemView)
    }

    override fun getItemCount(): Int = videoList.size

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        bindVideo(holder, position)
    }

}
