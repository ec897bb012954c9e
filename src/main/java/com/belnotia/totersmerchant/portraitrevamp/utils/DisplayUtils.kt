package com.belnotia.totersmerchant.portraitrevamp.utils

import android.content.res.Resources

/**
 * Density-independent to physical pixels, truncated. For example, 10.dp at density 2.75 gives 27.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * The same as [dp], for callers that write getDp(n).
 */
@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp

/**
 * The inverse of dp, also truncated toward zero.
 */
val Int.px: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()
