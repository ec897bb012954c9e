/*
 * A vertical, gray-backed layout that shows a barcode string in its inflated text view; callers
 * set the text through setBarcode.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.ViewBarcodeBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater

class BarcodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Passing this view as the parent attaches the inflated children directly to this layout.
     * Property initialisers run before the init block below.
     */
    private val binding: ViewBarcodeBinding =
        ViewBarcodeBinding.inflate(layoutInflater, this)

    init {
        orientation = VERTICAL
        background = ContextCompat.getDrawable(context, R.drawable.barcode_gray_background)
    }

    /**
     * A null barcode leaves the text view empty.
     */
    fun setBarcode(barcode: String?) {
        binding.textViewBarcode.text = barcode
    }
}
