package com.belnotia.totersmerchant.data.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A catalog category. A subcategory names its parent; a top-level category has none.
 */
@Parcelize
data class Category(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("ref")
    var ref: String = "",
    @SerializedName("ref_ar")
    var refAr: String? = null,
    @SerializedName("ref_krs")
    var refKrs: String? = null,
    @SerializedName("ref_krb")
    var refKrb: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("parent_category")
    var parentCategory: Category? = null,
    @SerializedName("assigned_to_store")
    var isAssignedToStore: Boolean = false,
) : Parcelable
