/*
 * Holds an app entry: name, image, id, and a url with no default.
 */
package com.obritec.newlovestatusinhindiapp.DataClass

import android.graphics.drawable.Drawable

import androidx.annotation.Keep

@Keep
data class MyAppModelClass(
    var appName: String = "",
    var image: Drawable,
    var id: Int = 0,
    var url: String
)
