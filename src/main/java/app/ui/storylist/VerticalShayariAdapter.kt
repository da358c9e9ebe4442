/*
 * Shows a vertical list of shayari entries, each on a card with read, share, WhatsApp, copy and
 * like controls. onBindViewHolder hands each row to bindShayari, which fills the card through
 * ViewHolder.bind and wires each button to a private helper that builds an intent or clipboard
 * clip from that row's entry. Like state is read from the shared MainActivity.favoriteList and
 * written through ShayariLikeListener. That listener runs database calls on MainActivity.scope and
 * switches to the main thread for toasts, EventBus posts and list updates. Header, footer and font
 * settings come from static fields on SplashScreenActivity, which bind reads on every call.
 */
package app.ui.storylist

import app.favorite.FavoriteEntity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.obritec.HindiMoralStories2021.Activity.ReadingActivity
import com.obritec.newlovestatusinhindiapp.Activity.MainActivity
import com.obritec.newlovestatusinhindiapp.Activity.SplashScreenActivity
import com.obritec.newlovestatusinhindiapp.R
import com.like.LikeButton
import com.like.OnLikeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import kotlin.random.Random

/**
 * shayariList is public and mutable because ShayariLikeListener removes entries from it directly
 * when a favorite is unliked.
 */
class VerticalShayariAdapter(
    val shayariList: MutableList<FavoriteEntity>,
    private val context: Context,
) : RecyclerView.Adapter<VerticalShayariAdapter.ViewHolder>() {

    private var lastPosition = -1
    private var enabled: Boolean = true

    private fun shareToWhatsApp(
        item: FavoriteEntity,
        holder: ViewHolder,
        it: View
    ) {
        //Share with whatsApp
        val whatsappIntent =
            Intent(Intent.ACTION_SEND)//Create a new intent for share with whatsapp
        // The text is emoji + shayari + emoji, so emoji "*" and shayari "abc" give "*abc*".
        whatsappIntent.putExtra(
            Intent.EXTRA_TEXT, item.emoji
                    + item.shayari
                    + item.emoji
        )
        whatsappIntent.setPackage("com.whatsapp")//Open whatsapp with this package
        whatsappIntent.type = "text/plain"
        // resolveActivity returns null when no installed activity in the WhatsApp package accepts
        // this send, and the toast is shown instead of starting anything.
        if (whatsappIntent.resolveActivity(holder.itemView.context.packageManager) != null)
            holder.itemView.context.startActivity(whatsappIntent)
        else {
            Toast.makeText(
                holder.itemView.context.applicationContext,
                "Whatsapp not found",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * No package is set here, so the system chooser offers every app that accepts plain text; the
     * message adds a credit line from SplashScreenActivity.savedTitle, e.g. emoji "*", shayari
     * "abc" and title "T" give "*abc*\n \n By - T \n\n".
     */
    private fun shareShayari(item: FavoriteEntity, holder: ViewHolder, it: View) {
        //Share with chooser(any other application)
        val msg =
            Intent(Intent.ACTION_SEND)//create a new intent for send the shayari with other app
        val title = SplashScreenActivity.Companion.savedTitle
        msg.putExtra(
            Intent.EXTRA_TEXT,
            item.emoji + item.shayari + item.emoji + "\n \n By - " + title + " \n\n"
        )
        msg.type = "text/plain"
        holder.itemView.context.startActivity(
            Intent.createChooser(
                msg,
                "Share shayari with"
            )
        )//get chooser
    }

    /**
     * Copies the same emoji-wrapped text used for WhatsApp, labelled "shayari", replacing whatever
     * the clipboard held.
     */
    private fun copyShayari(
        holder: ViewHolder,
        item: FavoriteEntity,
        it: View
    ) {
        //Code for copy shayari to clipboard!
        val clipboardManager =
            holder.itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

// Create a new clip with the shayari data
        val clipData = ClipData.newPlainText(
            "shayari", item.emoji + item.shayari + item.emoji
        )

// Set the clip to the clipboard
        clipboardManager.setPrimaryClip(clipData)

// Show a toast message to indicate successful copy
        Toast.makeText(
            holder.itemView.context,
            "Story copied!!",
            Toast.LENGTH_SHORT
        ).show()


    }

    /**
     * Opens ReadingActivity with only the shayari text under the "editshayari" extra; the emoji
     * are not passed.
     */
    private fun openReadingActivity(holder: ViewHolder, item: FavoriteEntity, it: View) {
        val i = Intent(holder.itemView.context, ReadingActivity::class.java)
        i.putExtra(
            "editshayari",
            item.shayari
        )
        holder.itemView.context.startActivity(i)
    }

    /**
     * Runs on every bind; listeners are reassigned each time so a recycled holder acts on the
     * entry now at this position rather than the one it showed before.
     */
    fun bindShayari(holder: ViewHolder, position: Int) {
        Log.d("VerticleShayariAdapter", "state :" + enabled + " ")
        try {
            val current = shayariList[position]

            // If SplashScreenActivity's flags are null, bind throws here and the catch below skips
            // all listener setup for this row.
            holder.bind(current)
            holder.whatsappButton.setOnClickListener {
                shareToWhatsApp(current, holder, it)
            }
            holder.shareButton.setOnClickListener {
                shareShayari(current, holder, it)
            }
            holder.copyButton.setOnClickListener {
                copyShayari(holder, current, it)
            }
            holder.readButton.setOnClickListener {
                openReadingActivity(holder, current, it)
            }

            // A new listener per bind captures the current entry and this adapter, so an unlike
            // can remove the entry from shayariList.
            holder.likeButton.setOnLikeListener(
                ShayariLikeListener(
                    current,
                    holder,
                    this@VerticalShayariAdapter
                )
            )
        } catch (e: Exception) {
            // Any binding failure leaves the row as it is
        }
    }

    override fun getItemCount(): Int {
        return shayariList.size

    }

    /**
     * Every row uses single_shayari_layout; attachToRoot is false because RecyclerView attaches
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.single_shayari_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        bindShayari(holder, pos)
    }


    /**
     * Looks up all card views once at creation so bind can reuse them each time the holder is
     * recycled.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val readButton: ImageView = itemView.findViewById(R.id.singleShayariRead)
        val shareButton: ImageView = itemView.findViewById(R.id.singleShayariShare)
        val whatsappButton: ImageView = itemView.findViewById(R.id.singleShayariWhatsapp)
        val copyButton: ImageView = itemView.findViewById(R.id.singleShayariCopy)
        private val cardLayout: ConstraintLayout = itemView.findViewById(R.id.card_layout)
        private val shayariText: TextView = itemView.findViewById(R.id.shayari_text)
        val likeButton: LikeButton = itemView.findViewById(R.id.singleShyariLike)
        private val titleText: TextView = itemView.findViewById(R.id.headerOne)
        private val subtitleText: TextView = itemView.findViewById(R.id.headerTwo)
        private val footerText: TextView = itemView.findViewById(R.id.footerOne)
        private val footerSubText: TextView = itemView.findViewById(R.id.footerTwo)

        fun bind(current: FavoriteEntity) {
            // Reset first because holders are recycled; it is set back to true only if some
            // favorite has the same text.
            likeButton.isLiked = false
            // The flags are read with !!, so a null value throws a NullPointerException out of
            // bind.
            if (!SplashScreenActivity.defaultFlagCopy!!) {
                titleText.visibility = View.INVISIBLE
                subtitleText.visibility = View.INVISIBLE

            }

            if (!SplashScreenActivity.defaultFlag!!) {
                footerText.visibility = View.INVISIBLE
                footerSubText.visibility = View.INVISIBLE

            }
            MainActivity.favoriteList.forEach {
                // The comparison is exact and case-sensitive (ignoreCase false), so matching
                // depends on the text alone, not on id or emoji.
                if (current.shayari.equals(it.shayari, false)) {
                    likeButton.isLiked = true
                    Log.d("ISSAVED", "current: " + current)
                }
            }

            shayariText.text = current.shayari
            shayariText.typeface = SplashScreenActivity.typeface

            //Linking Data From Database
            titleText.text = current.emoji
            subtitleText.text = current.emoji

            // The upper bound is exclusive, so unq is 1 to 4 and each bind picks one of four
            // backgrounds at random; a row scrolled back into view can get a different background,
            // e.g. 3 gives f_shayari_background.
            val unq = Random.nextInt(1, 5)
            val drawable: Drawable? = when (unq) {
                1 -> ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.ds_shayari_background,
                    itemView.context.theme
                )

                2 -> ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.e_shayari_bg,
                    itemView.context.theme
                )

                3 -> ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.f_shayari_background,
                    itemView.context.theme
                )

                4 -> ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.dd_shayari_bg,
                    itemView.context.theme
                )

                else -> ResourcesCompat.getDrawable(
                    itemView.resources,
                    R.drawable.f_shayari_background,
                    itemView.context.theme
                )
            }
            cardLayout.background = drawable

        }
    }

    /**
     * Created per bound row; liked and unLiked both do database work on MainActivity.scope and
     * return to Dispatchers.Main for every UI call.
     */
    class ShayariLikeListener(
        private val item: FavoriteEntity,
        private val holder: ViewHolder,
        private val adapter: VerticalShayariAdapter
    ) : OnLikeListener {
        override fun liked(likeButton: LikeButton?) {
            MainActivity.scope.launch {
                val dao = MainActivity.favoriteDatabase.favoriteDao()
                // Saves a new record with id 0, flag true and the entry's text and emoji, rather
                // than passing the entry itself.
                dao.insertFavorite(
                    FavoriteEntity(0, true, item.shayari, item.emoji)
                )
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        holder.itemView.context,
                        "Shayari Added to favorite list",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Posted only after the insert returns, so subscribers receive the item after
                    // it is stored.
                    EventBus.getDefault().post(item)
                }
            }

        }

        override fun unLiked(likeButton: LikeButton?) {
            MainActivity.scope.launch {
                // Every favorite whose text equals this entry's text is deleted by its own id, so
                // several favorites with the same text are all removed.
                MainActivity.favoriteList.forEach {
                    if (item.shayari.equals(it.shayari, false)) {
                        val dao = MainActivity.favoriteDatabase.favoriteDao()
                        dao.deleteFavorite(it.id)

                        Log.d(
                            "Remove",
                            "unLiked:" + it.id + " "
                        )
                        Log.d("Remove", "current: " + item)
                        withContext(Dispatchers.Main) {
                            // Removes the matched favorite record from the adapter list, then
                            // redraws the whole list since no position is known.
                            adapter.shayariList.remove(it)
                            adapter.notifyDataSetChanged()
                        }

                    }
                }
                // Runs once after the scan, whether or not any favorite matched.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        holder.itemView.context,
                        "Shayari removed from favorite list",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }


    }
}
