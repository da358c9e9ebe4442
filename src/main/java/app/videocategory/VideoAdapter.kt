/*
 * Binds the category grid to a list that setVideos replaces whole. Glide loads each image, and a
 * tap starts VideoPlayActivity with the tapped VideoData as its Serializable extra.
 */
package app.videocategory

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.VideoData
import com.bumptech.glide.Glide
import com.obritec.HindiMoralStories2021.R
import com.obritec.HindiMoralStories2021.Video.VideoPlayActivity

/** The grid of video categories; a tap opens the category's videos with it as "vData". */
class VideoAdapter(
    private val context: Context,
    private val inflater: LayoutInflater
) : RecyclerView.Adapter<VideoAdapter.CategoryViewHolder>() {

    private var videos: List<VideoData> = emptyList()

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.category_image)
        val name: TextView = itemView.findViewById(R.id.category_name)
    }

    /**
     * Null counts as no categories, and the whole grid redraws because no item-level change is
     * worked out.
     */
    fun setVideos(list: List<VideoData>?) {
        videos = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(inflater.inflate(R.layout.video_category_item, parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val video = videos[position]
        holder.name.text = video.title
        // Glide.with(view) ties the request to that view, and into() drops any earlier load still
        // pending for this recycled holder; the placeholder shows until the image arrives.
        Glide.with(holder.image).load(video.imageLink).placeholder(R.drawable.story_placeholder).into(holder.image)
        // The listener is set again on each bind, so a recycled row opens the category it shows
        // now.
        holder.itemView.setOnClickListener {
            context.startActivity(Intent(context, VideoPlayActivity::class.java).putExtra("vData", video))
        }
    }

    override fun getItemCount(): Int = videos.size
}
