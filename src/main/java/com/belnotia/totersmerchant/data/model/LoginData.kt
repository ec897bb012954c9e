package com.belnotia.totersmerchant.data.model

import com.google.gson.annotations.SerializedName
import com.belnotia.totersmerchant.data.model.user.User

/**
 * The data of login and user-info; the auth token comes inside the user.
 */
data class LoginData(
    @SerializedName("user")
    val user: User
)
