package com.belnotia.totersmerchant.portraitrevamp.network.okhttp.interceptors

import android.content.Context

import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.portraitrevamp.network.HttpHeaders
import com.belnotia.totersmerchant.utils.LocaleHelper

import java.io.IOException

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * OkHttp interceptor that automatically adds common headers to all HTTP requests
 *
 * Ensures all requests have consistent headers for:
 * - Version tracking
 * - API versioning
 * - Language preferences
 * - Authorization (if user is logged in)
 */
class CommonHeaderInterceptor(
    private val context: Context
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        val headerBuilder = original.headers.newBuilder()

        // Add authorization header if user is logged in
        if (MerchantSessionManager.isLoggedIn()) {
            // A null token, or a null result from formatBearer, sends the request without
            // Authorization rather than failing it.
            MerchantSessionManager.getToken()?.let { token ->
                HttpHeaders.formatBearer(token)?.let { authValue ->
                    addIfNotExists(headerBuilder, "Authorization", authValue)
                }
            }
        }

        // Add language header
        addIfNotExists(headerBuilder, "Content-Language", getLanguageHeaderValue())

        // Add version header
        addIfNotExists(headerBuilder, "version", "3.0.6")

        // Add API version header
        addIfNotExists(headerBuilder, "Accept", "application/x.belnotia.v1+json")

        // headers() replaces the whole header set; because headerBuilder began as a copy of the
        // original headers, nothing set by the caller is dropped.
        return chain.proceed(builder.headers(headerBuilder.build()).build())
    }

    /**
     * Get the language header value based on the persisted language
     * Maps app language codes to API language codes
     */
    private fun getLanguageHeaderValue(): String {
        // With no persisted language, requests fall back to "en"; codes other than ckb and ckb_IQ
        // pass through unchanged.
        val language = LocaleHelper.getPersistedLanguage(context) ?: "en"

        // Convert language identifiers to API format
        return when (language) {
            "ckb" -> "krs"
            "ckb_IQ" -> "krb"
            else -> language
        }
    }

    /**
     * Add header only if it doesn't already exist
     */
    private fun addIfNotExists(builder: Headers.Builder, name: String, value: String) {
        // The lookup ignores case, so a header the request already carries under any casing wins
        // and the default here is skipped.
        val existingValue = builder.get(name)
        if (existingValue == null) {
            builder.add(name, value)
        }
    }
}
