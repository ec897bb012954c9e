/*
 * Converts network responses into Resource values, visible to Java under ResourceKt.
 */
@file:JvmName("ResourceKt")

package com.belnotia.totersmerchant.portraitrevamp.repositories.model

import com.belnotia.totersmerchant.data.api.base.ApiResponse
import com.belnotia.totersmerchant.data.api.base.GlobalRestError
import com.belnotia.totersmerchant.portraitrevamp.network.model.ApiError
import com.belnotia.totersmerchant.portraitrevamp.network.model.CriticalError
import com.belnotia.totersmerchant.portraitrevamp.network.model.NetworkError
import com.belnotia.totersmerchant.portraitrevamp.network.model.NetworkResponse
import com.belnotia.totersmerchant.portraitrevamp.network.model.Success

/**
 * Each case maps to one Resource. Success goes through transform. ApiError becomes
 * InternalServerError with the first entry of the body's nested error message list, or
 * body.message when that is null or empty. CriticalError becomes LocalError, and NetworkError
 * becomes ConnectionError.
 */
fun <S, E : GlobalRestError, R> NetworkResponse<S, E>.toResource(transform: (S) -> R): Resource<R> =
    when (this) {
        is Success -> Resource.Success(transform(body))
        is ApiError -> Resource.InternalServerError(
            message = body.errors?.message?.firstOrNull() ?: body.message
        )
        is CriticalError -> Resource.LocalError(throwable = error)
        is NetworkError -> Resource.ConnectionError(throwable = error)
    }

/**
 * Unwraps the ApiResponse envelope, using its data as the value.
 */
fun <T> NetworkResponse<ApiResponse<T>, GlobalRestError>.toResource(): Resource<T> =
    toResource { it.data }
