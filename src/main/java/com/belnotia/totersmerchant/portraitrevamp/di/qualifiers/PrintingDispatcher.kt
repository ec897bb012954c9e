/*
 * Dagger qualifier for the printing dispatcher, with runtime retention so reflection can see it.
 */
package com.belnotia.totersmerchant.portraitrevamp.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PrintingDispatcher
