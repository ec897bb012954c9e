package com.belnotia.totersmerchant.data.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The merchant's store. It is kept in the session as Gson JSON, so every field here round-trips.
 */
@Parcelize
data class Store(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("ref")
    var ref: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("picture")
    var picture: String? = null,
    @SerializedName("is_limited_tracking")
    var isLimitedTracking: Boolean = false,
    @SerializedName("is_grocery")
    var isGrocery: Boolean = false,
    @SerializedName("has_bag_scan_feature")
    var hasBagScanFeature: Boolean? = null,
    @SerializedName("show_replacement_flow")
    var isShowReplacementFlow: Boolean = false,
    @SerializedName("exchange_rate")
    var exchangeRate: String? = null,
) : Parcelable
