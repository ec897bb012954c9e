/*
 * Dagger module that provides one order repository and one store repository per component scope
 * (both marked @Singleton), building each implementation from injected dependencies: the network
 * service, the order event emitter, two viewed-order interactors and a coroutine scope.
 */
package com.belnotia.totersmerchant.portraitrevamp.di

import com.belnotia.totersmerchant.portraitrevamp.interactors.ViewedOrderInteractor
import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.NetworkService
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventEmitter
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepositoryImpl
import com.belnotia.totersmerchant.portraitrevamp.repositories.stores.StoreRepository
import com.belnotia.totersmerchant.portraitrevamp.repositories.stores.StoreRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
class RepositoryModule {

    @Provides
    @Singleton
    fun provideOrderRepository(
        orderEventEmitter: OrderEventEmitter,
        networkService: NetworkService,
        viewedOrderInteractor: ViewedOrderInteractor,
        @Named("removedOrderViewedInteractor") removedOrderViewInteractor: ViewedOrderInteractor,
        applicationScope: CoroutineScope,
    ): OrderRepository = OrderRepositoryImpl(
        orderEventEmitter = orderEventEmitter,
        networkService = networkService,
        viewedOrderInteractor = viewedOrderInteractor,
        removedViewedOrdersInteractor = removedOrderViewInteractor,
        applicationScope = applicationScope,
    )

    /**
     * The store repository depends only on the network service.
     */
    @Provides
    @Singleton
    fun provideStoreRepository(
        networkService: NetworkService
    ): StoreRepository = StoreRepositoryImpl(networkService = networkService)
}
