/*
 * Qualifier marking which bound Double is the step size.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StepSize
