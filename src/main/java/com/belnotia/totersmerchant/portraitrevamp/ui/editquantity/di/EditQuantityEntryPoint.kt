package com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di

import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantity

/**
 * Lets code outside constructor injection obtain EditQuantity from the current component.
 */
interface EditQuantityEntryPoint {
  val editQuantity: EditQuantity
}
