/*
 * Adapts a Retrofit call whose body decodes to S into a call yielding NetworkResponse<S, E> by
 * wrapping it in NetworkResponseCall. responseType hands Retrofit successType, so the success body
 * is decoded as S rather than as the wrapper.
 */
package com.belnotia.totersmerchant.portraitrevamp.network.retrofit.adapters

import com.belnotia.totersmerchant.portraitrevamp.network.model.NetworkResponse
import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.calls.NetworkResponseCall
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

class NetworkResponseAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, E?>,
    private val errorInterceptor: NetworkResponseCall.ErrorInterceptor<E, S>
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {

    override fun responseType(): Type = successType
    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> = NetworkResponseCall(
            call,
            errorBodyConverter,
            errorInterceptor
        )
}
