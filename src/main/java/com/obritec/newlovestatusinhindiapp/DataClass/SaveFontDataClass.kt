/*
 * Pairs a nullable typeface with an integer font id.
 */
package com.obritec.newlovestatusinhindiapp.DataClass

import android.graphics.Typeface

import androidx.annotation.Keep

@Keep
data class SaveFontDataClass(var typeface: Typeface?, var fontId: Int)
