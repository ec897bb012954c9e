/*
 * Scope annotation that ties bindings to one ReplacementBuilderComponent instance, so scoped
 * objects live as long as it does.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ReplacementBuilderScope
