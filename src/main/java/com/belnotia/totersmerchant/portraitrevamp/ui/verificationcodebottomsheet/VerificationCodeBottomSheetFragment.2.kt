package com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet

import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.databinding.BindingAdapter

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.toArabicNumbers

import java.text.NumberFormat
import java.util.concurrent.TimeUnit

/**
 * With requireAll set, this adapter runs only when both remainingTime and code are bound.
 */
@BindingAdapter(value = ["remainingTime", "code"], requireAll = true)
fun TextView.setCodeRemainingTime(remainingTime: Long, code: String) {
    val locale = MerchantSessionManager.getAppSelectedLocale(context)
    // Zero or a negative time shows the expired label, upper-cased in the app's selected locale
    // rather than the device's. Otherwise the code is shown with its digits converted for that
    // locale.
    text = if (remainingTime <= 0) {
        context.getString(R.string.code_expired).uppercase(locale)
    } else {
        code.toArabicNumbers(locale)
    }
}

@BindingAdapter("remainingTime")
fun TextView.setRemainingTime(remainingTime: Long) {
    val locale = MerchantSessionManager.getAppSelectedLocale(context)
    // Once the time has run out, the timer text becomes underlined green "generate new code" text.
    if (remainingTime <= 0) {
        text =
            buildSpannedString {
                val spans =
                    arrayOf(
                        UnderlineSpan(),
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorGreen)),
                    )
                inSpans(
                        *spans,
                    ) {
                        append(context.getString(R.string.generate_new_code))
                    }
            }
    } else {
        // Splits the milliseconds into hours, minutes and seconds and drops the leftover part of a
        // second. For example, 3_723_999 ms gives 1, 2 and 3, shown as "01:02:03".
        val hours = TimeUnit.MILLISECONDS.toHours(remainingTime)
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(remainingTime - TimeUnit.HOURS.toMillis(hours))
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(
                remainingTime - TimeUnit.MINUTES.toMillis(minutes) -
                    TimeUnit.HOURS.toMillis(hours),
            )
        text =
            NumberFormat.getNumberInstance(
                    locale,
                ).apply {
                    // Pads each part to at least two digits.
                    minimumIntegerDigits = 2
                }.run {
                    context.getString(
                        R.string.expires_in,
                        String.format(
                            "%s:%s:%s",
                            format(hours).toArabicNumbers(locale),
                            format(minutes).toArabicNumbers(locale),
                            format(seconds).toArabicNumbers(locale),
                        ),
                    )
                }
    }
}
