/*
 * Base for the app's dialog fragments, holding shared argument keys, an injected service and small
 * helpers. Setup is split across lifecycle steps: onCreate records the locale flag and sets a
 * titleless themed style, onActivityCreated sets the window animation, and onViewCreated creates
 * imageLoader. Because of that order, imageLoader cannot be used before the view exists. The toast
 * helpers skip when the fragment has no context, while formatPrice requires one.
 */
package com.belnotia.totersmerchant.ui.base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.utils.GeneralUtils
import com.belnotia.totersmerchant.utils.ImageLoader
import com.belnotia.totersmerchant.utils.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class BaseDialogFragment: Hilt_BaseDialogFragment() {
    /**
     * Bundle keys shared by the code that builds a fragment's arguments and the fragment that
     * reads them.
     */
    companion object {
        const val ARG_TYPE = "arg_type"
        const val ARG_MAX = "arg_max"
        const val ARG_CUSTOMER_NAME = "arg_customer_name"
        const val ARG_CUSTOMER_PHONE_NUMBER = "arg_customer_phone"
        const val ARG_HAS_SECONDARY_PHONE_NUMBER = "arg_HAS_secondary_phone"
        const val ARG_MEASUREMENT_UNIT = "arg_measurement_unit"
        const val ARG_ITEM_QUANTITY = "arg_item_quantity"
        const val ARG_ITEM_PRICE = "arg_item_price"
        const val ARG_CURRENCY = "arg_currency"
        const val ARG_ITEM_REF = "arg_item_ref"
        const val ARG_ITEM_WEIGHT = "arg_item_weight"
        const val ARG_IS_ITEM = "arg_is_item"
        const val ARG_ITEM_ID = "arg_item_id"
        const val ARG_ORDER_DETAIL_ID = "arg_order_detail_id"
        const val ARG_ITEM_COUNT = "arg_item_count"
    }

    @Inject
    lateinit var service: Service

    lateinit var imageLoader: ImageLoader
    /**
     * Stays true until onCreate reads the locale.
     */
    var isLocaleEnglish = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isLocaleEnglish = LocaleHelper.isEnglish(context)
        // Called in onCreate so the style applies before the dialog itself is built.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_MaterialDialog)
    }

    /**
     * The dialog and its window exist by this point when the fragment is shown as a dialog; the
     * null checks cover the case where either is missing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (dialog != null && dialog!!.window  != null)
            dialog!!.window!!.attributes.windowAnimations = R.style.CustomDialogFragmentAnimation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageLoader = ImageLoader(requireContext())
    }

    /**
     * Without an attached context, no toast is shown.
     */
    fun showToast(@StringRes resId: Int) {
        if (context != null)
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    fun showToast(message: String) {
        if (context != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Throws IllegalStateException if the fragment is not attached, because requireContext is
     * used.
     */
    fun formatPrice(price: Float, currency: String): String {
        return GeneralUtils.formatPrice(requireContext(), price, currency)
    }
}
