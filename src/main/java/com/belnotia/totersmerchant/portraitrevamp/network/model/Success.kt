/*
 * Successful result carrying body T; its Nothing error type lets it fit any NetworkResponse<T, U>.
 */
package com.belnotia.totersmerchant.portraitrevamp.network.model

data class Success<T>(val body: T) : NetworkResponse<T, Nothing>()
