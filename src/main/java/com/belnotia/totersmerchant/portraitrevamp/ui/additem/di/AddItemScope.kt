/*
 * Scope for bindings that share the lifetime of one AddItemComponent instance.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AddItemScope
