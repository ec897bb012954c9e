/*
 * Maps each OrderStatus to a label, a color and an indicator drawable. format returns the plain
 * label except for IN_STORE with a non-blank shopper name, where it shows the name in bold
 * followed by the in-store text. getDrawable combines drawableRes and colorRes into one tinted
 * icon.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.portraitrevamp.model.OrderStatus

/**
 * Return a formatted platform dependent status string
 * for [OrderStatus].
 */
internal fun OrderStatus.format(context: Context, shopperName: String?): CharSequence {
    // A null or blank shopper name always yields the plain label.
    return if (shopperName.isNullOrBlank()) {
        context.getString(textRes)
    } else {
        when (this) {
            OrderStatus.IN_STORE -> {
                SpannableStringBuilder().run {
                    val str = Typeface.BOLD.run(::StyleSpan)
                    // start is captured before appending, so the bold span covers exactly the
                    // shopper name.
                    var start = length
                    append(shopperName)
                    setSpan(str, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(" ")
                    append(context.getString(R.string.in_store))
                    // Returns an immutable copy of the built text.
                    SpannedString(this)
                }
            }
            else -> context.getString(textRes)
        }
    }
}

/**
 * Any status not listed here shows the en-route label.
 */
internal val OrderStatus.textRes: Int
    get() = when (this) {
        OrderStatus.IN_STORE -> R.string.in_store

        OrderStatus.PENDING,
        OrderStatus.ASSIGN_REQUEST -> R.string.unassigned

        OrderStatus.ACCEPTED -> R.string.assigned

        OrderStatus.CANCELLED -> R.string.label_cancelled

        else -> R.string.en_route
    }

/**
 * Unassigned, assigned and cancelled share dark gray; any other status besides IN_STORE is green.
 */
internal val OrderStatus.colorRes: Int
    get() = when (this) {
        OrderStatus.IN_STORE -> R.color.solidRed

        OrderStatus.PENDING, /* UNASSIGNED */
        OrderStatus.ASSIGN_REQUEST,
        OrderStatus.ACCEPTED,
        OrderStatus.CANCELLED -> R.color.darkGray

        else -> R.color.solidGreen
    }

internal val OrderStatus.drawableRes: Int
    get() = when (this) {
        OrderStatus.PENDING,
        OrderStatus.ASSIGN_REQUEST -> R.drawable.ic_circle_hollow

        else -> R.drawable.ic_circle_filled
    }

/**
 * mutate keeps the tint from changing other users of the same drawable resource, and `this!!`
 * throws if the resource cannot be loaded.
 */
internal fun OrderStatus.getDrawable(context: Context): Drawable {
    return ContextCompat.getDrawable(context, drawableRes).run(
        block = {
            DrawableCompat.wrap(this!!).mutate()
        }
    ).apply {
        DrawableCompat.setTint(
            this,
            ContextCompat.getColor(context, colorRes)
        )
    }
}
