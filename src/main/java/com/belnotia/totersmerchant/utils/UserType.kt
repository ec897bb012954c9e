/*
 * Defines the user roles that Gson reads through their SerializedName strings, plus helpers that
 * group the two editor roles and the two retailer roles.
 */
package com.belnotia.totersmerchant.utils

import com.google.gson.annotations.SerializedName

enum class UserType {
    /**
     * Gson matches only these exact strings, and an unknown value deserializes to null.
     */
    @SerializedName("retailer")
    RETAILER,

    @SerializedName("retailerOperator")
    RETAILER_OPERATOR,

    @SerializedName("editor")
    EDITOR,

    @SerializedName("supereditor")
    SUPER_EDITOR;

    fun isAnyEditor(): Boolean {
        return listOf(EDITOR, SUPER_EDITOR).contains(this)
    }

    fun isAnyRetailer(): Boolean {
        return listOf(RETAILER, RETAILER_OPERATOR).contains(this)
    }
}
