package com.belnotia.totersmerchant.data.api.orderModifications

/**
 * Takes three ids as plain constructor parameters; none is kept as a property.
 */
class AddonReplacement constructor(replacedAddonId: Int, orderDetailsId: Int, addonOptionId: Int)
