package com.belnotia.totersmerchant.utils

import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout

object TextInputValidationUtils {

    /**
     * While the field has focus its error is cleared. When focus leaves, the error shows if the
     * input is invalid and either not empty or required; otherwise it is cleared.
     */
    fun handleInputFieldFocusChange(
        inputLayout: TextInputLayout,
        input: String,
        hasFocus: Boolean,
        isRequired: Boolean,
        isValid: Boolean,
        @StringRes errorMessage: Int
    ) {
        val showError = !hasFocus && !isValid && (input.isNotEmpty() || isRequired)
        inputLayout.error = if (showError) inputLayout.context.getString(errorMessage) else null
        inputLayout.isErrorEnabled = showError
    }
}
