/*
 * Keeps at most one EditQuantityComponent alive. start builds a fresh component from the given
 * quantity and step size, replacing any earlier one, and end drops it.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di

import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EditQuantityManager @Inject constructor(
  private val componentBuilder: EditQuantityComponent.EditQuantityComponentBuilder
) : GeneratedComponentManager<EditQuantityComponent> {

  private var editQuantityComponent: EditQuantityComponent? = null

  override fun generatedComponent(): EditQuantityComponent {
    // Throws NullPointerException if called before start or after end.
    return editQuantityComponent!!
  }

  fun start(initialQuantity: Double, stepSize: Double) {
    editQuantityComponent = componentBuilder
        .initialQuantity(initialQuantity)
        .stepSize(stepSize)
        .build()
  }

  fun end() {
    editQuantityComponent = null
  }
}
