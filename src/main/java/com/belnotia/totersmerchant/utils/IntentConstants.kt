/*
 * Holds string keys whose values match their own constant names, kept in a companion object so
 * callers read them as IntentConstants.NAME without making an instance.
 */
package com.belnotia.totersmerchant.utils

class IntentConstants {

    companion object {

        /**
         * Each const val is inlined as a literal wherever it is used, so a changed value only
         * takes effect in code that is recompiled.
         */
        const val ERROR_MESSAGE = "ERROR_MESSAGE"
        const val EXTRA_ITEM = "EXTRA_ITEM"
        const val EXTRA_SHELF_NUMBER = "EXTRA_SHELF_NUMBER"
        const val EXTRA_ITEM_NEW_PRICE = "EXTRA_ITEM_NEW_PRICE"
        const val EXTRA_QR_PRINTERS_LIST = "EXTRA_QR_PRINTERS_LIST"
        const val EXTRA_IS_QR_PRINTERS = "EXTRA_IS_QR_PRINTERS"
        const val NUMBER_OF_BAGS = "NUMBER_OF_BAGS"
        const val EXTRA_SELECTED_ORDER = "EXTRA_SELECTED_ORDER"
        const val EXTRA_ROLL_MODEL_NAME = "EXTRA_ROLL_MODEL_NAME"
        const val EXTRA_ITEM_NEW_WEIGHT = "EXTRA_ITEM_NEW_WEIGHT"
        const val EXTRA_ITEM_NEW_QUANTITY = "EXTRA_ITEM_NEW_QUANTITY"
        const val EXTRA_BLUETOOTH_PRINTERS_LIST = "EXTRA_BLUETOOTH_PRINTERS_LIST"
    }
}
