/*
 * Sealed failure branch of NetworkResponse; its Nothing success type lets it fit any
 * NetworkResponse<T, E>.
 */
package com.belnotia.totersmerchant.portraitrevamp.network.model

sealed class Error<out E> : NetworkResponse<Nothing, E>()
