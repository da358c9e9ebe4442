/*
 * Holds one entry: heading text, a drawable image and an id.
 */
package com.obritec.newlovestatusinhindiapp.DataClass

import android.graphics.drawable.Drawable

import androidx.annotation.Keep

@Keep
data class MainModelClass(var heading: String = "", var image: Drawable, var id: Int = 0)
