/*
 * Wraps a Retrofit call so that every outcome reaches the callback as a successful Response
 * carrying a NetworkResponse. Outcomes are HTTP success, HTTP error and transport failure. A
 * non-2xx response becomes ApiError when its error body converts, otherwise CriticalError. An
 * IOException failure becomes NetworkError, and any other throwable becomes CriticalError. Each
 * error goes to the ErrorInterceptor before the callback runs. Only the asynchronous enqueue path
 * produces results, and the remaining Call methods forward to the delegate.
 */
package com.belnotia.totersmerchant.portraitrevamp.network.retrofit.calls

import com.belnotia.totersmerchant.portraitrevamp.network.model.ApiError
import com.belnotia.totersmerchant.portraitrevamp.network.model.CriticalError
import com.belnotia.totersmerchant.portraitrevamp.network.model.NetworkError
import com.belnotia.totersmerchant.portraitrevamp.network.model.NetworkResponse
import com.belnotia.totersmerchant.portraitrevamp.network.model.Success
import com.belnotia.totersmerchant.portraitrevamp.network.model.Error
import java.io.IOException
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E?>,
    private val errorInterceptor: ErrorInterceptor<E, S>
) : Call<NetworkResponse<S, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {

            override fun onResponse(call: Call<S>, response: Response<S>) {
                val body = response.body()
                val code = response.code()
                val error = response.errorBody()

                val networkResponse = if (response.isSuccessful) {
                    Success(body as S)
                } else {
                    // Converter exceptions are swallowed, so an unreadable error body falls back
                    // to CriticalError instead of failing the call.
                    val err = if (error != null) {
                        try {
                            errorConverter.convert(error)
                        } catch (ex: Exception) {
                            null
                        }
                    } else {
                        null
                    }

                    err?.let {
                        val res: Error<E> = ApiError(it, code)
                        errorInterceptor.intercept(res, request(), response)
                        res
                    } ?: let {
                        val res: Error<E> = CriticalError()
                        errorInterceptor.intercept(res, request(), response)
                        res
                    }
                }

                // Callers never get onFailure from this call and must branch on the
                // NetworkResponse subtype instead.
                callback.onResponse(
                    this@NetworkResponseCall,
                    Response.success(networkResponse)
                )
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                // A timeout or lost connection arrives as an IOException and becomes NetworkError.
                // The interceptor gets a null response because no HTTP response exists.
                val networkResponse = when (throwable) {
                    is IOException -> {
                        val networkError = NetworkError(throwable)
                        errorInterceptor.intercept(networkError, request(), null)
                        networkError
                    }
                    else -> {
                        val criticalError = CriticalError(throwable)
                        errorInterceptor.intercept(criticalError, request(), null)
                        criticalError
                    }
                }
                callback.onResponse(
                    this@NetworkResponseCall,
                    Response.success(networkResponse)
                )
            }
        })
    }

    override fun isExecuted(): Boolean = delegate.isExecuted

    /**
     * Clones the delegate, so the copy can be enqueued on its own while sharing the same converter
     * and interceptor.
     */
    override fun clone(): Call<NetworkResponse<S, E>> = NetworkResponseCall(
        delegate.clone(),
        errorConverter,
        errorInterceptor
    )

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun cancel() = delegate.cancel()

    /**
     * Synchronous execution is rejected, so callers must go through enqueue.
     */
    override fun execute(): Response<NetworkResponse<S, E>> =
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()

    /**
     * Receives the mapped error, the original request, and the Retrofit response, or null when the
     * call failed before any response arrived.
     */
    interface ErrorInterceptor<E, S> {
        fun intercept(error: Error<out E>, request : Request, response: Response<S>?)
    }

    private fun ResponseBody?.isNullOrEmpty(): Boolean = this == null || this.contentLength() == 0L
}
