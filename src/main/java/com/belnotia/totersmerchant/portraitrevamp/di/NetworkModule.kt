/*
 * Builds the network stack as app-wide singletons: four polymorphic type adapter factories feed
 * one Gson, which together with the OkHttp client feeds Retrofit, which in turn generates
 * NetworkService. OkHttp timeouts and body logging depend on the build type, and every call passes
 * through the common header interceptor. One OrderEventFlowWrapper is also shared as both
 * OrderEventEmitter and OrderEventSink, so both roles act on the same MutableSharedFlow.
 */
package com.belnotia.totersmerchant.portraitrevamp.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.belnotia.totersmerchant.BuildConfig
import com.belnotia.totersmerchant.data.api.base.SingleElementToListDeserializer
import com.belnotia.totersmerchant.data.model.user.RetailerInfo
import com.belnotia.totersmerchant.di.NullOnEmptyConverterFactory
import com.belnotia.totersmerchant.portraitrevamp.model.AddOrderItemRequest
import com.belnotia.totersmerchant.portraitrevamp.model.ChangeAddonQuantity
import com.belnotia.totersmerchant.portraitrevamp.model.CustomItemReplacementRequest
import com.belnotia.totersmerchant.portraitrevamp.model.DefaultModifyOrderItemRequest
import com.belnotia.totersmerchant.portraitrevamp.model.HideAddonRequest
import com.belnotia.totersmerchant.portraitrevamp.model.HideItemRequest
import com.belnotia.totersmerchant.portraitrevamp.model.ModifyAddonAction
import com.belnotia.totersmerchant.portraitrevamp.model.OrderItemRequest
import com.belnotia.totersmerchant.portraitrevamp.model.ReplaceAddon
import com.belnotia.totersmerchant.portraitrevamp.model.SetAddonAvailabilityRequest
import com.belnotia.totersmerchant.portraitrevamp.model.SetItemAvailabilityRequest
import com.belnotia.totersmerchant.portraitrevamp.model.UndoAddonChanges
import com.belnotia.totersmerchant.portraitrevamp.model.UpdateAddonRequest
import com.belnotia.totersmerchant.portraitrevamp.model.UpdateStoreItemRequest
import com.belnotia.totersmerchant.portraitrevamp.network.gson.RuntimeTypeAdapterFactory
import com.belnotia.totersmerchant.portraitrevamp.network.okhttp.interceptors.CommonHeaderInterceptor
import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.NetworkService
import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.adapterfactories.NetworkResponseAdapterFactory
import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.converterfactories.EnumToStringConverterFactory
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventEmitter
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventFlowWrapper
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventSink
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
object NetworkModule {

    @Provides
    @Singleton
    fun provideGson(
        @Named("ModifyAddonTypeAdapter") modifyAddonAdapterFactory: TypeAdapterFactory,
        @Named("UpdateStoreItemRequestAdapter") updateStoreItemRequestAdapterFactory: TypeAdapterFactory,
        @Named("ModifyOrderItemRequestAdapter") modifyOrderItemRequestAdapterFactory: TypeAdapterFactory,
        @Named("UpdateMenuAddonRequestAdapter") updateAddonRequestAdapterFactory: TypeAdapterFactory,
    ): Gson {
        return GsonBuilder()
            .apply {
                // The anonymous TypeToken subclass keeps the generic argument that a class literal
                // would erase, so this adapter applies only where the declared type is exactly
                // List<RetailerInfo?>.
                registerTypeAdapter(object : TypeToken<List<RetailerInfo?>?>() {}.type, SingleElementToListDeserializer(RetailerInfo::class.java))
                registerTypeAdapterFactory(updateStoreItemRequestAdapterFactory)
                registerTypeAdapterFactory(modifyAddonAdapterFactory)
                registerTypeAdapterFactory(modifyOrderItemRequestAdapterFactory)
                registerTypeAdapterFactory(updateAddonRequestAdapterFactory)
            }
            .create()
    }

    @Provides
    @Named("UpdateMenuAddonRequestAdapter")
    @Singleton
    fun provideUpdateMenuAddonRequestAdapter(): TypeAdapterFactory {
        // Only the subtypes registered here are handled through this factory, so a new
        // UpdateAddonRequest subtype needs its own registerSubtype call; the same holds for the
        // three factories below.
        return RuntimeTypeAdapterFactory.of(UpdateAddonRequest::class.java, "", true)
            .registerSubtype(SetAddonAvailabilityRequest::class.java)
            .registerSubtype(HideAddonRequest::class.java)
    }

    @Provides
    @Named("ModifyAddonTypeAdapter")
    @Singleton
    fun provideModifyAddonAdapterFactory(): TypeAdapterFactory {
        return RuntimeTypeAdapterFactory.of(ModifyAddonAction::class.java, "", true)
            .registerSubtype(ReplaceAddon::class.java)
            .registerSubtype(ChangeAddonQuantity::class.java)
            .registerSubtype(UndoAddonChanges::class.java)
    }

    @Provides
    @Named("ModifyOrderItemRequestAdapter")
    @Singleton
    fun provideModifyOrderItemRequestAdapterFactory(): TypeAdapterFactory {
        // Registered under the name "ModifyOrderItemRequestAdapter" although the base type is
        // OrderItemRequest; the @Named string, not the type, links it to provideGson.
        return RuntimeTypeAdapterFactory.of(OrderItemRequest::class.java, "", true)
            .registerSubtype((DefaultModifyOrderItemRequest::class.java))
            .registerSubtype((CustomItemReplacementRequest::class.java))
            .registerSubtype((AddOrderItemRequest::class.java))
    }

    @Provides
    @Named("UpdateStoreItemRequestAdapter")
    @Singleton
    fun provideUpdateStoreItemRequestAdapterFactory(): TypeAdapterFactory {
        return RuntimeTypeAdapterFactory.of(UpdateStoreItemRequest::class.java, "", true)
            .registerSubtype(SetItemAvailabilityRequest::class.java)
            .registerSubtype(HideItemRequest::class.java)
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        // Retrofit asks call adapter factories, then converter factories, in the order added and
        // uses the first that handles the type, so NetworkResponseAdapterFactory is tried before
        // the RxJava2 adapter and Gson before the other converters; reordering changes which one
        // wins.
        return Retrofit.Builder()
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(EnumToStringConverterFactory())
            .baseUrl(BuildConfig.BASE_URL)
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideOkHttp(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        commonHeaderInterceptor: CommonHeaderInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // Case-insensitive match: a build type such as "productionRelease" gets 10-second
            // connect, read and write timeouts, while "debug" gets 20 seconds.
            val timeOuts = if (BuildConfig.BUILD_TYPE.contains("production", true)) 10L else 20L
            connectTimeout(timeOuts, TimeUnit.SECONDS)
            readTimeout(timeOuts, TimeUnit.SECONDS)
            writeTimeout(timeOuts, TimeUnit.SECONDS)

            // This match is case-sensitive, so a build type "Production" gets the 10-second
            // timeouts yet still logs, while "production" skips logging.
            if (!BuildConfig.BUILD_TYPE.contains("production")) {
                addInterceptor(httpLoggingInterceptor)
            }

            // Application interceptors run in the order added, so when present the logger sees the
            // request before commonHeaderInterceptor handles it.
            addInterceptor(commonHeaderInterceptor)
        }.build()
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // BODY logs request and response lines, headers and full bodies; the client installs this
        // only in non-production builds.
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    @Provides
    @Singleton
    fun provideHeaderInterceptor(@ApplicationContext context: Context): CommonHeaderInterceptor {
        return CommonHeaderInterceptor(context)
    }

    @Provides
    @Singleton
    fun provideNetworkService(retrofit: Retrofit): NetworkService {
        // Retrofit returns a generated proxy that turns each NetworkService method call into an
        // HTTP call through the client and converters above.
        return retrofit.create(NetworkService::class.java)
    }

    /**
     * Emitter and sink both resolve to the same singleton wrapper, so event producers and
     * consumers share one flow.
     */
    @Provides
    @Singleton
    fun provideOrderEventEmitter(orderEventFlowWrapper: OrderEventFlowWrapper): OrderEventEmitter = orderEventFlowWrapper

    @Provides
    @Singleton
    fun provideOrderEventSink(orderEventFlowWrapper: OrderEventFlowWrapper): OrderEventSink = orderEventFlowWrapper

    /**
     * MutableSharedFlow() has no replay and no extra buffer: emit suspends until every current
     * subscriber takes the value, and a value emitted with no subscriber is dropped.
     */
    @Provides
    @Singleton
    fun provideOrderEventWrapper(): OrderEventFlowWrapper = OrderEventFlowWrapper(MutableSharedFlow())
}
