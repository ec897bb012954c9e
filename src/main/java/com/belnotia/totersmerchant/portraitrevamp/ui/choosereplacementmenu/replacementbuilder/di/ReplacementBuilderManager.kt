/*
 * Holds at most one ReplacementBuilderComponent at a time: start builds a fresh one for the given
 * order detail id, replacing any earlier one, and end drops it.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di

import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReplacementBuilderManager @Inject constructor(
    private val componentBuilder: ReplacementBuilderComponent.Builder
) : GeneratedComponentManager<ReplacementBuilderComponent> {

    private var replacementBuilderComponent: ReplacementBuilderComponent? = null

    /**
     * Only valid between start and end; at any other time the field is null and the !! throws.
     */
    override fun generatedComponent(): ReplacementBuilderComponent = replacementBuilderComponent!!

    fun start(orderDetailId: Int) {
        replacementBuilderComponent = componentBuilder
            .orderDetailId(orderDetailId)
            .build()
    }

    fun end() {
        replacementBuilderComponent = null
    }
}
