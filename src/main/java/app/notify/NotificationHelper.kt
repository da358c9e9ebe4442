/*
 * Builds and posts notifications for shayari categories, videos and web links, and starts those
 * screens directly. Each show method wraps a target intent in an immutable PendingIntent, fills a
 * NotificationCompat builder on its own channel, and hands it to showNotification to post through
 * the system NotificationManager. The open and start methods post nothing and launch the activity
 * at once. The receiving activities must read the same extra keys that are declared at the top.
 */
package app.notify

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log

import androidx.core.app.NotificationCompat

import app.emoji.EmojiHelper
import app.model.VideoData
import com.obritec.HindiMoralStories2021.R
import com.obritec.HindiMoralStories2021.Video.VideoPlayActivity
import com.obritec.newlovestatusinhindiapp.Activity.ShayariListActivity

object NotificationHelper {

    val updateLinkKey = "UPDATE_LINK"
    /**
     * These are the channel ids given to the builders. On Android 8 and later a notification
     * appears only if a channel with the matching id has been registered.
     */
    val shayariNotiChannel = "SHAYARI_NOTI"
    val videoNotiChannel = "VIDEO_NOTI"
    val imageNotiChannel = "IMAGE_NOTI"
    val otherNotiChannel = "OTHER_NOTI"

    /**
     * cateIdKey, cateTitleKey and emojiKey label the category and emoji extras sent to
     * ShayariListActivity.
     */
    val dataTypeKey = "data_type"
    val cateIdKey = "cate_id"
    val cateTitleKey = "cate_title"
    val emojiKey = "emoji"



    /**
     * A later post with the same notificationId replaces the notification already shown instead of
     * adding a second one.
     */
    private fun showNotification(context: Context, builder: NotificationCompat.Builder, notificationId: Int) {
        val manager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(notificationId, builder.build())
    }

    fun notifyUpdate(context: Context, cateId: String?, cateTitle: String?, notiTitle: String, notiBody: String) {
        // The store listing link is built by appending this app's package name as the id query
        // value.
        showLinkNotification(context, notiTitle, notiBody, "https://play.google.com/store/apps/details?id=" + context.packageName)
    }

    fun showLinkNotification(context: Context, notiTitle: String, notiBody: String, appLink: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(appLink))
        browserIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent.
        // FLAG_IMMUTABLE is required when targeting Android 12 and later.
        val i: PendingIntent = PendingIntent.getActivity(
            context,
            0,
            browserIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(context.applicationContext, otherNotiChannel)
        builder.setContentIntent(i)
        builder.setAutoCancel(true)
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.iconm))
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentTitle(notiTitle)
        builder.setContentText(notiBody)
        builder.setTicker(notiTitle)
        // A single zero delay has no on-segment, so no vibration is requested. On Android 8 and
        // later the channel's settings decide instead.
        builder.setVibrate(longArrayOf(0))
        // This uses id 877, the same as showShayariNotification, so a link notification and a
        // shayari notification replace each other.
        showNotification(context, builder, 877)
    }

    fun showShayariNotification(context: Context, cateId: String?, cateTitle: String?, notiTitle: String, notiBody: String) {
        val intent = Intent(context, ShayariListActivity::class.java)
        intent.putExtra(cateIdKey, cateId)
        intent.putExtra(cateTitleKey, cateTitle)
        // The emoji is fetched when the notification is built, not when it is tapped.
        intent.putExtra(emojiKey, EmojiHelper.getEmoji())
        intent.putExtra("_id", 2)
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // Extras are not compared when pending intents are matched. A newer shayari notification
        // therefore rewrites the category extras that an earlier one would open.
        val i = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(
            context.applicationContext,
            shayariNotiChannel
        )
        builder.setContentIntent(i)
        builder.setAutoCancel(true)
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.iconm))
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentTitle(notiTitle)
        builder.setContentText(notiBody)
        builder.setTicker(notiTitle)
        builder.setVibrate(longArrayOf(0))
        showNotification(context, builder, 877)
    }

    fun showVideoNotification(context: Context, cateId: String, cateTitle: String, notiTitle: String, notiBody: String) {
        // The category id and title reach the player inside one VideoData stored under the "vData"
        // key.
        val vData = VideoData(cateId, title = cateTitle)
        val intent = Intent(context, VideoPlayActivity::class.java)
        intent.putExtra("vData", vData)
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        val i = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context.applicationContext, videoNotiChannel)
        builder.setContentIntent(i)
        builder.setAutoCancel(true)
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.iconm))
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentTitle(notiTitle)
        builder.setContentText(notiBody)
        builder.setTicker(notiTitle)
        builder.setVibrate(longArrayOf(0))
        // Id 67 is separate from the 877 slot, so only the latest video notification stays on
        // screen.
        showNotification(context, builder, 67)
    }


    fun openLink(applicationContext: Context, appLink: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(appLink))
        // A context that is not an activity can start one only in a new task.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        applicationContext.startActivity(browserIntent)
    }

    fun openCategory(applicationContext: Context, cateId: String, cateTitle: String) {

    }


    fun startShayariList(applicationContext: Context, shayariCateId: String?, shayariCateTitle: String?) {
        val intent = Intent(applicationContext, ShayariListActivity::class.java)
        intent.putExtra(cateIdKey, shayariCateId)
        intent.putExtra(cateTitleKey, shayariCateTitle)
        intent.putExtra(emojiKey, EmojiHelper.getEmoji())
        // This method is also given an application context, so it has the same new-task
        // requirement as openLink.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        applicationContext.startActivity(intent)
    }

    fun openVideoList(activity: Context, cateId: String, cateTitle: String) {
        Log.d("KND", "sendToVideoListActivity:$cateId title $cateTitle ")
        val vData = VideoData(cateId, title = cateTitle)
        val intent = Intent(activity, VideoPlayActivity::class.java)
        // No NEW_TASK flag is added, so the caller must pass an activity. SINGLE_TOP and
        // REORDER_TO_FRONT bring an existing player forward instead of stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("vData", vData)
        activity.startActivity(intent)
    }



}
