/*
 * Response of an image upload: the stored image's URL.
 */
package com.belnotia.totersmerchant.data.model

import com.google.gson.annotations.SerializedName

data class UploadImageData(
    @SerializedName("image_url")
    val imageUrl: String
)
