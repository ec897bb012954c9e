/*
 * Holds request header names, default header values and a helper that builds the Authorization
 * value.
 */
package com.belnotia.totersmerchant.portraitrevamp.network

object HttpHeaders {

    object Keys {
        const val APP_VERSION = "version"
        const val ACCEPT = "Accept"
        const val AUTHORIZATION = "Authorization"
        const val CONTENT_LANGUAGE = "Content-Language"
    }

    object Values {
        const val DEFAULT_ACCEPT_CONTENT_TYPE = "application/x.belnotia.v1+json"
        const val DEFAULT_LANGUAGE = "en"
    }

    fun formatBearer(bearer: String): String {
        // For example, the token abc123 yields "Bearer abc123", which is used as the Authorization
        // value.
        return String.format("Bearer %s", bearer)
    }
}
