/*
 * Dagger module whose three @Singleton providers form one chain: the Retrofit feeds
 * providesNetworkService, and that result feeds providesService. Each is built once per scoped
 * component, on first request.
 */
package com.belnotia.totersmerchant.di;

import com.belnotia.totersmerchant.BuildConfig;
import com.belnotia.totersmerchant.data.api.base.NetworkService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The older screens' network graph: one Retrofit, the NetworkService built from it, and the
 * Service facade over that.
 */
@Module
public class NetworkModule {

    /**
     * Static, so it can be called without a module instance. Retrofit builds its own default
     * OkHttp client, with RxJava 2 call adapters and Gson for bodies.
     */
    @Provides
    @Singleton
    public static Retrofit provideCall() {
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    public NetworkService providesNetworkService(Retrofit retrofit) {
        return retrofit.create(NetworkService.class);
    }

    @Provides
    @Singleton
    public Service providesService(NetworkService networkService) {
        return new Service(networkService);
    }
}
