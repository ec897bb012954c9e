/*
 * Captures the List<RetailerInfo?> generic type so Gson can register an adapter for it.
 */
package com.belnotia.totersmerchant.data.session

import com.google.gson.reflect.TypeToken
import com.belnotia.totersmerchant.data.model.user.RetailerInfo

internal class RetailerInfoListType : TypeToken<List<RetailerInfo?>?>()
