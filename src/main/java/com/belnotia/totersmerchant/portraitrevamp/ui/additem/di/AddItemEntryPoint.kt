/*
 * Exposes the AddItem binding of AddItemComponent, so code that Hilt does not inject can fetch it.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem.di

import com.belnotia.totersmerchant.portraitrevamp.ui.additem.AddItem
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

@EntryPoint
@InstallIn(AddItemComponent::class)
interface AddItemEntryPoint {
    val addItem: AddItem
}
