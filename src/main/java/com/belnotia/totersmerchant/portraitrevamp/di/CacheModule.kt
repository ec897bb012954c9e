/*
 * Provides two app-wide ViewedOrderCache singletons built on the application context: the
 * unqualified one is ViewedOrderCacheImpl, and the one named "removedViewedOrderCache" is
 * CancelledViewedOrderCacheImpl, which keeps its set under a separate key.
 */
package com.belnotia.totersmerchant.portraitrevamp.di

import android.content.Context
import com.belnotia.totersmerchant.portraitrevamp.caches.CancelledViewedOrderCacheImpl
import com.belnotia.totersmerchant.portraitrevamp.caches.ViewedOrderCache
import com.belnotia.totersmerchant.portraitrevamp.caches.ViewedOrderCacheImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton

@Module
class CacheModule {

    @Singleton
    @Provides
    fun provideViewedOrderCache(@ApplicationContext context: Context): ViewedOrderCache = ViewedOrderCacheImpl(context)

    @Singleton
    @Provides
    @Named("removedViewedOrderCache")
    fun provideRemovedViewedOrderCache(@ApplicationContext context: Context): ViewedOrderCache = CancelledViewedOrderCacheImpl(context)
}
