/*
 * Holds a single AddItemComponent, built on start and dropped on end, so AddItemScope bindings
 * live only between those two calls. Calling generatedComponent outside that window throws on the
 * null check.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem.di

import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddItemManager @Inject constructor(private val componentBuilder: AddItemComponent.Builder) :
    GeneratedComponentManager<AddItemComponent> {

    private var addItemComponent: AddItemComponent? = null

    override fun generatedComponent(): AddItemComponent {
        return addItemComponent!!
    }

    fun start() {
        // Calling start again replaces the component, so a new set of scoped instances is created.
        addItemComponent = componentBuilder.build()
    }

    fun end() {
        addItemComponent = null
    }
}
