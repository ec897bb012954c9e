/*
 * Qualifier marking which bound Double is the starting quantity.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InitialQuantity
