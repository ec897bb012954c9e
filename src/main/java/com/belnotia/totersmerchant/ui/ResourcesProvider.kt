/*
 * Turns Android string resource ids into text for callers.
 */
package com.belnotia.totersmerchant.ui

import androidx.annotation.StringRes

interface ResourcesProvider {
    fun getString(@StringRes resId: Int): String
}
