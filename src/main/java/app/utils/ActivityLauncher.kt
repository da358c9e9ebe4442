/*
 * Starts an activity and builds its extras in one call; @JvmOverloads also gives Java callers a
 * form that takes only the class.
 */
@file:JvmName("ActivityLauncher")

package app.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Starts the given activity with the extras that the block puts in its Bundle. */
@JvmOverloads
fun Context.openActivity(it: Class<*>, extras: Bundle.() -> Unit = {}) {
    val intent = Intent(this, it)
    intent.putExtras(Bundle().apply(extras))
    startActivity(intent)
}
