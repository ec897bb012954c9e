/*
 * Scope annotation tying a binding to one EditQuantityComponent instance, so it is shared within
 * that component.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class EditQuantityScope
