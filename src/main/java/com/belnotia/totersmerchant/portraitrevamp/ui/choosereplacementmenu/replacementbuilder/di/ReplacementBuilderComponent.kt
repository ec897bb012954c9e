/*
 * Declares a Hilt component under the singleton component, marked with ReplacementBuilderScope,
 * whose builder binds an order detail id as an injectable Int for everything created inside it.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di

import dagger.BindsInstance
import dagger.hilt.DefineComponent
import dagger.hilt.components.SingletonComponent

@ReplacementBuilderScope
@DefineComponent(parent = SingletonComponent::class)
interface ReplacementBuilderComponent {

    @DefineComponent.Builder
    interface Builder {

        fun build(): ReplacementBuilderComponent

        @BindsInstance
        fun orderDetailId(orderDetailId: Int): Builder
    }
}
