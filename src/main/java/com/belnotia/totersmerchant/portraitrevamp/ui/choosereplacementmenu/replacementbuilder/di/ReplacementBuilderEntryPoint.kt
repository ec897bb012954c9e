/*
 * Lets code outside Hilt injection get the ReplacementBuilder from a ReplacementBuilderComponent
 * instance, such as the one ReplacementBuilderManager serves.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di

import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.ReplacementBuilder
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

@EntryPoint
@InstallIn(ReplacementBuilderComponent::class)
interface ReplacementBuilderEntryPoint {

    val replacementBuilder: ReplacementBuilder
}
