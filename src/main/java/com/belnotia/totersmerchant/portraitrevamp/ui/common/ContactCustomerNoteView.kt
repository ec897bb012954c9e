/*
 * Custom ConstraintLayout that inflates view_contact_customer_note into itself and then styles
 * itself with getDp(16) padding on every side and the bg_notif_orange_10 background, so every
 * place that uses this view gets the same note box without repeating that styling.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setPadding
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.ViewContactCustomerNoteBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.getDp
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater

class ContactCustomerNoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: ViewContactCustomerNoteBinding =
        ViewContactCustomerNoteBinding.inflate(layoutInflater, this)

    init {
        setPadding(getDp(16))
        setBackgroundResource(R.drawable.bg_notif_orange_10)
    }
}
