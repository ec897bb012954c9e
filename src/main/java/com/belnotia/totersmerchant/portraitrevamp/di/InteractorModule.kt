/*
 * Exposes two ViewedOrderInteractor singletons, the unqualified ViewedOrderInteractorImpl and
 * CancelledOrderViewedInteractorImpl named "removedOrderViewedInteractor"; Dagger builds both
 * implementations and these methods only upcast them.
 */
package com.belnotia.totersmerchant.portraitrevamp.di

import com.belnotia.totersmerchant.portraitrevamp.interactors.CancelledOrderViewedInteractorImpl
import com.belnotia.totersmerchant.portraitrevamp.interactors.ViewedOrderInteractor
import com.belnotia.totersmerchant.portraitrevamp.interactors.ViewedOrderInteractorImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class InteractorModule {

    @Singleton
    @Provides
    fun provideViewedOrderInteractor(viewedOrderInteractor: ViewedOrderInteractorImpl): ViewedOrderInteractor = viewedOrderInteractor

    /**
     * This name differs from the cache's "removedViewedOrderCache"; each string must match its
     * injection sites exactly.
     */
    @Singleton
    @Provides
    @Named("removedOrderViewedInteractor")
    fun provideRemovedOrderViewedInteractor(removedOrderViewedInteractor: CancelledOrderViewedInteractorImpl): ViewedOrderInteractor = removedOrderViewedInteractor
}
