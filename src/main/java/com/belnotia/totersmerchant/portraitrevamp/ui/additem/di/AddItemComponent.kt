/*
 * Defines a Hilt component under AddItemScope that hangs off the singleton graph and is created
 * only through its builder.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem.di

import dagger.hilt.DefineComponent
import dagger.hilt.components.SingletonComponent

@AddItemScope
@DefineComponent(parent = SingletonComponent::class)
interface AddItemComponent {
    @DefineComponent.Builder
    interface Builder {
        fun build(): AddItemComponent
    }
}
