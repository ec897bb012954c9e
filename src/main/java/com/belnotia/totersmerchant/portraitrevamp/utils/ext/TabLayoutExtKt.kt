package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import com.google.android.material.tabs.TabLayout

/**
 * Extension function to set the current selected tab of
 * [TabLayout] at a given position.
 */
fun TabLayout.selectTabAt(index: Int) {
    // An out-of-range index is ignored.
    val tab = getTabAt(index) ?: return
    selectTab(tab)
}
