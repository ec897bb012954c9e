/*
 * Wraps the state of a loaded value as loading, success or one of three failure kinds.
 */
package com.belnotia.totersmerchant.portraitrevamp.repositories.model

sealed class Resource<out S> {

    /**
     * Loading and every Failure extend Resource<Nothing>, so covariance lets them pass as
     * Resource<R> unchanged. Only Success runs transform.
     */
    fun <R> map(transform: (S) -> R): Resource<R> = when(this){
        is Loading -> this
        is Success -> Success(transform(value))
        is Failure -> this
    }
    /**
     * Null for Loading and every Failure.
     */
    fun valueOrNull(): S? = (this as? Success)?.value

    object Loading : Resource<Nothing>()

    class Success<S>(val value: S) : Resource<S>()

    sealed class Failure(val message: String? = null, val throwable: Throwable? = null) : Resource<Nothing>()
    class InternalServerError(message: String? = null, throwable: Throwable? = null) : Failure(message, throwable)
    class ConnectionError(message: String? = null, throwable: Throwable? = null) : Failure(message, throwable)
    class LocalError(message: String? = null, throwable: Throwable? = null) : Failure(message, throwable)
}
