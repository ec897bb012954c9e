/*
 * Lets code holding an EditQuantityComponent fetch its EditQuantity instance, since the component
 * interface declares no accessor.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di

import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantity
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

@EntryPoint
@InstallIn(EditQuantityComponent::class)
interface EditQuantityEntryPoint {
  val editQuantity: EditQuantity
}
