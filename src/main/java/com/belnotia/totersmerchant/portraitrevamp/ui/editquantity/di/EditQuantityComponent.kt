/*
 * Declares a Hilt component under the singleton component. Its builder binds the starting quantity
 * and step size as qualified Double instances, and anything scoped with EditQuantityScope is
 * created once per built component.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di

import dagger.BindsInstance
import dagger.hilt.DefineComponent
import dagger.hilt.components.SingletonComponent

@EditQuantityScope
@DefineComponent(parent = SingletonComponent::class)
interface EditQuantityComponent {

  @DefineComponent.Builder
  interface EditQuantityComponentBuilder {

    @BindsInstance
    fun initialQuantity(@InitialQuantity initialQuantity: Double): EditQuantityComponentBuilder

    @BindsInstance
    fun stepSize(@StepSize stepSize: Double): EditQuantityComponentBuilder

    fun build(): EditQuantityComponent
  }
}
