package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum

/**
 * Count the addon options across all addon groups of this store item.
 */
internal val StoreItemsDatum.addonCount: Int
    get() = item.addonGroups?.let { addonGroups ->
        addonGroups.flatMap { it.addonOptions }.size
    } ?: 0
