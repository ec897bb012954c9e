/*
 * Sealed base of the addon edit actions listed in order item requests; ChangeAddonQuantity is one
 * of them.
 */
package com.belnotia.totersmerchant.portraitrevamp.model

sealed class ModifyAddonAction
