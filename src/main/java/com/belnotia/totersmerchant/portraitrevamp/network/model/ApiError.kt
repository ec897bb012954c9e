/*
 * Error result holding a typed error body U and an integer code.
 */
package com.belnotia.totersmerchant.portraitrevamp.network.model

data class ApiError<U : Any>(
    val body: U,
    val code: Int
) : Error<U>()
