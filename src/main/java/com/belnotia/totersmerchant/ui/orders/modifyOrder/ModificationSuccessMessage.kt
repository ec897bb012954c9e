/*
 * Declares a class with no members, so its instances carry no data and compare equal only by
 * identity.
 */
package com.belnotia.totersmerchant.ui.orders.modifyOrder

class ModificationSuccessMessage
