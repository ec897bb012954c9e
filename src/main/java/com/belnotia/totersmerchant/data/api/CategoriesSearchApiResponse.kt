/*
 * Gson maps a category search reply here; both fields are var, so they can be reassigned after
 * parsing.
 */
package com.belnotia.totersmerchant.data.api

import com.google.gson.annotations.SerializedName
import com.belnotia.totersmerchant.data.model.categorySearch.CategorySearchData

data class CategoriesSearchApiResponse (
    @SerializedName("data")
    var data: CategorySearchData,

    @SerializedName("errors")
    var errors: Boolean
)
