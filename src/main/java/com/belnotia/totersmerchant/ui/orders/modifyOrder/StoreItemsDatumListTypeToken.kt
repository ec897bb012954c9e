/*
 * A Gson TypeToken that keeps List<StoreItemsDatum> for parsing JSON arrays.
 */
package com.belnotia.totersmerchant.ui.orders.modifyOrder

import com.google.gson.reflect.TypeToken
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum

class StoreItemsDatumListTypeToken : TypeToken<List<StoreItemsDatum>>()
