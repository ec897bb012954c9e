/*
 * A Gson TypeToken that keeps the List<AddonOption> type, which erasure would otherwise hide.
 */
package com.belnotia.totersmerchant.ui.orders.modifyOrder

import com.google.gson.reflect.TypeToken
import com.belnotia.totersmerchant.data.model.addons.AddonOption

class AddonOptionListTypeToken : TypeToken<List<AddonOption>>()
