package com.belnotia.totersmerchant.utils

import android.util.Patterns

object ValidationUtils {

    /**
     * Surrounding spaces are ignored, so a pasted address still counts.
     */
    fun isValidEmail(email: String?): Boolean {
        val trimmed = email?.trim() ?: return false
        return trimmed.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(trimmed).matches()
    }

    /**
     * Only the length is checked: at least [MIN_PASSWORD_LENGTH] characters, not all blank.
     */
    fun isValidPassword(password: String?): Boolean {
        return password != null && password.isNotBlank() && password.length >= MIN_PASSWORD_LENGTH
    }

    const val MIN_PASSWORD_LENGTH = 5
}
