/*
 * Holds what a snackbar shows as optional resource ids plus an optional plain message string.
 * Companion factories build three preset error styles, all with the same red icon tint and red
 * background drawable.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.belnotia.totersmerchant.R

/**
 * Every field defaults to null, so callers set only the parts they need. All fields except message
 * are resource ids, not text.
 */
data class SnackBarModel(
    @StringRes val title: Int? = null,
    @StringRes val messageRes: Int? = null,
    val message: String? = null,
    @DrawableRes val imageResId: Int? = null,
    @ColorRes val iconTint: Int? = null,
    @DrawableRes val backgroundResId: Int? = null
) {
    companion object {

        /**
         * The only preset that also takes a plain message, passed alongside its fixed message
         * resource; with no argument, message stays null.
         */
        fun internalError(message: String? = null) = SnackBarModel(
            title = R.string.error_title,
            messageRes = R.string.error_internal_server_error,
            message = message,
            imageResId = R.drawable.ic_error_internal,
            iconTint = R.color.imperialRed,
            backgroundResId = R.drawable.bg_snackbar_red
        )

        fun connectionError() = SnackBarModel(
            title = R.string.error_wifi_issue,
            messageRes = R.string.error_check_internet_connection,
            imageResId = R.drawable.ic_error_wifi,
            iconTint = R.color.imperialRed,
            backgroundResId = R.drawable.bg_snackbar_red
        )

        fun unknownError() = SnackBarModel(
            title = R.string.error_unkown_error,
            messageRes = R.string.error_try_again_later,
            imageResId = R.drawable.ic_error_unkown,
            iconTint = R.color.imperialRed,
            backgroundResId = R.drawable.bg_snackbar_red
        )
    }
}
