/*
 * Captures the ArrayList<String> generic type that stored permission JSON is parsed into.
 */
package com.belnotia.totersmerchant.data.session

import com.google.gson.reflect.TypeToken

internal class UserPermissionListType : TypeToken<ArrayList<String>>()
