/*
 * Declares a fixed set of three retailer permission constants, compared by enum identity.
 */
package com.belnotia.totersmerchant.data.model.user

enum class Permissions {
    canRetailerAddExchangeRate,canRetailerViewItemsMenu, canRetailerEditItemPrice
}
