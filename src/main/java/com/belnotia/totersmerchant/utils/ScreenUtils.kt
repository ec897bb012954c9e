package com.belnotia.totersmerchant.utils

import android.content.Context
import kotlin.math.roundToInt

object ScreenUtils {

    /**
     * Despite its name this scales a dp value to pixels for the screen's density, as the label
     * drawing sizes it in dp; rounded to the nearest pixel.
     */
    @Suppress("FunctionName")
    fun PxToDp(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).roundToInt()
    }
}
