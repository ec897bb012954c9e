/*
 * Dagger qualifier for the cancelled-orders cache binding, with binary retention.
 */
package com.belnotia.totersmerchant.portraitrevamp.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CancelledOrdersCache
