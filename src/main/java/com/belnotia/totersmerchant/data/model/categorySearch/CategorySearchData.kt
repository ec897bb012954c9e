package com.belnotia.totersmerchant.data.model.categorySearch

import com.google.gson.annotations.SerializedName
import com.belnotia.totersmerchant.data.model.common.Category

/**
 * Category search results: the first page of matching categories.
 */
data class CategorySearchData(
    @SerializedName("categories")
    val categories: CategoriesPage
) {
    data class CategoriesPage(
        @SerializedName("data")
        val data: List<Category>?
    )
}
