/*
 * Returns one of the four LoadingHelper labels, drawn uniformly at random on every call.
 */
package app.emoji

import ads.LoadingHelper

/** Picks the emoji label that a story list opened from a notification shows. */
object EmojiHelper {
    fun getEmoji(): String =
        listOf(LoadingHelper.labelLove, LoadingHelper.labelCool, LoadingHelper.labelSad, LoadingHelper.labelSadMan).random()
}
