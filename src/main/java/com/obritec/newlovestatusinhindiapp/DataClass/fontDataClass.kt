/*
 * Wraps a single nullable typeface.
 */
package com.obritec.newlovestatusinhindiapp.DataClass

import android.graphics.Typeface

import androidx.annotation.Keep

@Keep
data class fontDataClass(var typeface: Typeface?)
