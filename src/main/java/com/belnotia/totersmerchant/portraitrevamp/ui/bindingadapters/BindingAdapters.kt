/*
 * Data binding adapters that map bound values onto view properties. They cover visibility from
 * strings, booleans or failed resources, localized counts and prices, dates, images with rounded
 * corners, swipe-refresh state, strike-through and input errors. The doubleAmount adapter, its
 * inverse getter and the textAttrChanged listener together give two-way binding for a numeric
 * EditText. Each text edit fires the listener, binding then reads the value through getAmount, and
 * model changes are written back through setDoubleAmount.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.textfield.TextInputLayout
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.applyStrikeThrough
import com.belnotia.totersmerchant.portraitrevamp.utils.ext.strikeThroughAllTexts
import com.belnotia.totersmerchant.utils.DateHelper
import com.belnotia.totersmerchant.utils.GeneralUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

/**
 * Null, empty or whitespace-only strings set GONE, which removes the view from layout. Any other
 * text shows the view.
 */
@BindingAdapter("isVisible")
fun setIsVisible(view: View, string: String?) {
    view.visibility = if(!string.isNullOrBlank()) View.VISIBLE else View.GONE
}

/**
 * Any resource that is not a Resource.Failure hides the view.
 */
@BindingAdapter("visibleOnError")
fun setIsVisibleOnError(view: View, resource: Resource<*>) {
    view.visibility = if(resource is Resource.Failure) View.VISIBLE else View.GONE
}

/**
 * Without a parent ViewGroup nothing happens, not even the visibility change. Otherwise the parent
 * animates the change on its next layout pass.
 */
@BindingAdapter("animatedVisibility")
fun setIsVisibleAnimated(view: View, isVisible: Boolean) {
    (view.parent as? ViewGroup)?.also {
        TransitionManager.beginDelayedTransition(it)
        view.visibility = View.VISIBLE.takeIf { isVisible } ?: View.GONE
    }
}

@BindingAdapter("isSelected")
fun setSelected(view: View, isSelected: Boolean) {
    view.isSelected = isSelected
}

@BindingAdapter("countOrGone")
fun setCountOrGone(view: TextView, count: Int) {
    // Zero or negative counts hide the view, but the text is still set.
    view.isVisible = count > 0
    view.text = GeneralUtils.asLocalizedNumber(count, view.context)
}

@BindingAdapter("count")
fun setCount(view: TextView, count: Int) {
    view.text = GeneralUtils.asLocalizedNumber(count, view.context)
}

@BindingAdapter("onRefresh")
fun setOnSwipeListener(view: SwipeRefreshLayout, onRefreshListener: SwipeRefreshLayout.OnRefreshListener) {
    view.setOnRefreshListener(onRefreshListener)
}

@BindingAdapter("isRefreshing")
fun setLoading(view: SwipeRefreshLayout, isRefreshing: Boolean) {
    view.isRefreshing = isRefreshing
}

@BindingAdapter("src")
fun setImageSrc(view: ImageView, src: Int) {
    view.setImageResource(src)
}

/**
 * Data binding picks this adapter only when both attributes are bound. RoundedCorners takes the
 * radius in pixels.
 */
@BindingAdapter(value = ["imageUrl","imageCornerRadius"], requireAll = true)
fun ImageView.setImageUrl(imageUrl: String, imageCornerRadius: Int) {
    Glide.with(this).load(imageUrl).transform(RoundedCorners(imageCornerRadius)).into(this)
}

@BindingAdapter(value = ["price", "currencyRef", "signedPrice"], requireAll = false)
fun setFormattedPrice(view: TextView, price: Double? = null, currencyRef: String? = null, signedPrice: Boolean = false) {
    // A null price leaves the current text unchanged. The currency falls back to the session
    // user's city currency ref_ar when currencyRef is absent.
    price?.let {
        val formattedPrice = GeneralUtils.formatPrice(
            it, view.context, currencyRef ?: MerchantSessionManager.getUser()?.opCity?.currency?.ref_ar, true
        )
        if (!signedPrice) {
            view.text = formattedPrice
        } else {
            // Positive values get "+", negative values get "-", and zero gets no sign. For
            // example, 2.5 becomes "+" followed by the formatted price.
            val sign = if (it > 0) "+" else if (it < 0) "-" else ""
            view.text = String.format("%s%s", sign, formattedPrice)
        }
    }
}

@BindingAdapter("strikeThrough")
fun setStrikeThrough(view: TextView, shouldApplyStrikeThrough: Boolean) {
    view.applyStrikeThrough(shouldApplyStrikeThrough)
}

@BindingAdapter("strikeThrough")
fun setStrikeThrough(viewGroup: ViewGroup, shouldApplyStrikeThrough: Boolean) {
    // This is the ViewGroup overload of the same attribute, and it applies the setting to the
    // group's texts.
    viewGroup.strikeThroughAllTexts(shouldApplyStrikeThrough)
}

@BindingAdapter("dateTime")
fun setDateTime(view: TextView, dateTime: Long) {
    view.text = DateHelper.formatDateTime(view.context, dateTime)
}

@BindingAdapter("enabled")
fun setEnabled(view: View, isEnabled: Boolean) {
    view.isEnabled = isEnabled
}

@BindingAdapter("doubleAmount")
fun setDoubleAmount(view: EditText, amount: Double?){
    // A null amount clears the field.
    if(amount == null){
        view.setText("")
        return
    }else{
        val decimalFormatSymbol = DecimalFormatSymbols(
            MerchantSessionManager.getAppSelectedLocale(view.context)
        )
        // Example: with an English locale, 1234.567 becomes "1,234.56" because rounding is DOWN
        // with at most two fraction digits, and 5.0 becomes "5".
        val format = DecimalFormat("#,###.##", decimalFormatSymbol)
        format.minimumFractionDigits = 0
        format.maximumFractionDigits = 2
        format.roundingMode = RoundingMode.DOWN
        val s = format.format(amount)
        view.setText(s)
        // Moves the cursor to the end so typing continues after the reformatted text.
        view.setSelection(s.length)
    }
}

@InverseBindingAdapter(attribute = "doubleAmount", event = "android:textAttrChanged")
fun getAmount(view: EditText):Double {
    // Blank text and text that the locale's number format cannot parse both read as 0.0, so the
    // model never gets null. Parsing reads a leading number, so in an English locale "1,234.56"
    // gives 1234.56.
    return if(view.text.toString().isBlank())
        0.0
    else
        try {
            NumberFormat.getInstance(MerchantSessionManager.getAppSelectedLocale(view.context))
                .parse(view.text.toString())?.toDouble() ?: 0.0
        }catch (e: Exception){
            0.0
        }
}

@BindingAdapter("android:textAttrChanged")
fun setTextChangedListener(view: EditText, listener: InverseBindingListener){
    // Adds a new watcher on each call. It notifies binding after every edit, including text set by
    // setDoubleAmount.
    view.addTextChangedListener(object: TextWatcher{
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            listener.onChange()
        }

    })
}

@BindingAdapter("errorText")
fun setErrorText(view: TextInputLayout, textResId: Int) {
    // A resource id of 0 means no message text. Any other id is resolved as a string through the
    // view's context.
    view.setError(if (textResId == 0)
        ""
    else
        view.context.getString(textResId))
}

/**
 * Boolean overload of isVisible: true shows the view and false sets GONE.
 */
@BindingAdapter("isVisible")
fun setIsVisible(view: View, isVisible: Boolean) {
    view.visibility = View.VISIBLE.takeIf { isVisible } ?: View.GONE
}
