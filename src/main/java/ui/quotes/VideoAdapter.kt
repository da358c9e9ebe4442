/*
 * Shows thumbnails for a fixed list of video URLs, each loaded by Glide into a bare ImageView, and
 * passes the tapped URL to onVideoClick.
 */
package ui.quotes

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obritec.HindiMoralStories2021.R

/** A row of video thumbnails; a tap gives the tapped thumbnail's URL to the listener. */
class VideoAdapter(
    private val videoUrls: List<String>,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<VideoAdapter.ThumbnailViewHolder>() {

    interface ItemClickListener {
        fun onVideoClick(videoUrl: String)

        fun onReset()
    }

    class ThumbnailViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.video_thumb_item, parent, false)
        /**
         * The cast needs video_thumb_item's root to be an ImageView.
         */
        return ThumbnailViewHolder(view as ImageView)
    }

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        val url = videoUrls[position]
        Glide.with(holder.imageView).load(url).placeholder(R.drawable.story_placeholder).into(holder.imageView)
        // The URL is captured on each bind, so a recycled holder reports the video it shows now,
        // not one it showed before.
        holder.imageView.setOnClickListener { listener.onVideoClick(url) }
    }

    override fun getItemCount(): Int = videoUrls.size
}
