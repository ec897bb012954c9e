/*
 * Holds the shared phone-masking state read by bindCustomerWarning, where null means not yet
 * known.
 */
package com.belnotia.totersmerchant.utils.phoneMasking

object MaskingSingleton {
    var isPhoneNumberMasked: Boolean? = null
}
