package com.belnotia.totersmerchant.portraitrevamp.network.retrofit.adapterfactories

import com.belnotia.totersmerchant.portraitrevamp.network.model.NetworkResponse
import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.adapters.NetworkResponseAdapter
import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.interceptors.LoggingErrorInterceptor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Adapts the suspend functions that return NetworkResponse<S, E> (which Retrofit sees as
 * Call<NetworkResponse<S, E>>): the body converts to S, an error body to E. Every other return
 * type is left to the next adapter.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null

        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        val errorBodyConverter = retrofit.nextResponseBodyConverter<Any?>(null, errorType, annotations)
        return NetworkResponseAdapter<Any, Any>(successType, errorBodyConverter, LoggingErrorInterceptor())
    }
}
