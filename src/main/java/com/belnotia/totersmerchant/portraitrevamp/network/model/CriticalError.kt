/*
 * Error result with an optional Throwable; its Nothing type lets it match any error body.
 */
package com.belnotia.totersmerchant.portraitrevamp.network.model

data class CriticalError(val error: Throwable? = null) : Error<Nothing>()
