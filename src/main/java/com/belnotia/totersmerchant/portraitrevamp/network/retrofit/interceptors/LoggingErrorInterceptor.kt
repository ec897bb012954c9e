/*
 * Reports API errors to Firebase Crashlytics as non-fatal exceptions. Only an ApiError that has a
 * response and a GlobalRestError body is reported, while other errors are ignored. Each report
 * gathers the joined error messages, the form request fields as JSON, and the raw error body text.
 * These are set as custom keys along with the merchant identity from MerchantSessionManager. A
 * Throwable naming the URL, message and status code is then recorded.
 */
package com.belnotia.totersmerchant.portraitrevamp.network.retrofit.interceptors

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belnotia.totersmerchant.data.api.base.GlobalRestError
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.portraitrevamp.network.model.ApiError
import com.belnotia.totersmerchant.portraitrevamp.network.model.Error
import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.calls.NetworkResponseCall
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kotlin.text.trimIndent
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

class LoggingErrorInterceptor : NetworkResponseCall.ErrorInterceptor<Any, Any> {

    override fun intercept(error: Error<out Any>, request: Request, response: Response<Any>?) {
        if (error is ApiError<*>) {
            response?.let { logError(it, error.body) }
        }
    }

    private fun logError(response: Response<Any>, errorBody: Any?) {
        // Error bodies of any other type are dropped without logging.
        if (errorBody !is GlobalRestError) return
        val message = getMessageFromErrorBody(errorBody)
        val requestBody = response.raw().request.body
        val requestString = requestToJsonString(requestBody)
        val errorString = errorToJsonString(response)

        // Reporting failures are caught and printed, so logging cannot break delivery of the
        // response to the caller.
        try {
            logNonFatalExceptionsToFireBase(
                response,
                requestString,
                errorString,
                message,
                errorBody.statusCode.toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getMessageFromErrorBody(
        errorBody: GlobalRestError
    ): String {
        val messageList = errorBody.errors?.message
        if (messageList.isNullOrEmpty()) {
            return ""
        }
        // Drops the first and last characters of the toString form. For a list such as [a, b] that
        // yields "a, b".
        return messageList.toString().substring(1, messageList.toString().length - 1)
    }

    private fun requestToJsonString(requestBody: RequestBody?): String {
        return try {
            // A null body, or any body that is not a FormBody, yields an empty string.
            val body = requestBody as? FormBody ?: return ""

            val jsonObj = JSONObject()

            (0 until body.size).forEach { index ->
                if (body.encodedName(index) != "password") {

                    // A field whose decoding throws UnsupportedEncodingException is skipped:
                    // return@forEach moves to the next index. An IllegalArgumentException from a
                    // malformed escape reaches the outer catch instead, which makes the whole
                    // result empty.
                    val decodedValue = try {
                        URLDecoder.decode(body.encodedValue(index), "UTF-8")
                    } catch (ex: UnsupportedEncodingException) {
                        ex.printStackTrace()
                        return@forEach
                    }

                    try {
                        jsonObj.put(body.encodedName(index), decodedValue)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            // Keys keep their encoded names and "password" fields are left out. For example,
            // name=a%20b&password=x gives {"name":"a b"}.
            jsonObj.toString()
        } catch (e: Exception) {
            ""
        }
    }

    private fun errorToJsonString(response: Response<*>): String {
        var string = ""
        try {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                // If reading the body throws an IOException, the method returns an empty string.
                string = errorBody.string()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return string
    }

    /**
     * Custom keys are set on the Crashlytics instance before recordException, so they accompany
     * this report.
     */
    private fun logNonFatalExceptionsToFireBase(
        response: Response<*>,
        requestString: String,
        errorString: String,
        message: String,
        statusCode: String,
    ) {
        // Get an instance of Crashlytics and report the error
        FirebaseCrashlytics.getInstance().run {

            val httpUrl = response.raw().request.url
            val methodType = response.raw().request.method

            // Log request body
            setCustomKey("bodySent", requestString)

            // Log merchant ID
            val user = MerchantSessionManager.user
            // An id of 0 counts as absent, which skips setUserId and merchant.Id, but
            // merchant.Name is still set.
            user?.let { registredUser ->
                registredUser.id.takeIf { it != 0 }?.let { userId ->
                    setUserId(userId.toString())
                    // Log Merchant Id
                    setCustomKey("merchant.Id", userId)
                }
                // Log Merchant Name
                setCustomKey("merchant.Name", registredUser.fullName)
            }

            // Log Http response json
            setCustomKey("jsonData", errorString)

            // Log message
            setCustomKey("message", message)

            // Log HTTP method
            setCustomKey("method", methodType)

            // Log Error code
            setCustomKey("nserror-code", statusCode)

            // Log domain string
            setCustomKey("nserror-domain", httpUrl.toString())

            // trimIndent strips the literal's shared indentation, leaving a two-line message with
            // the URL first.
            recordException(
                Throwable(
                    """
                    URL: $httpUrl
                    Response : { message: $message, status code: $statusCode}
                    """.trimIndent()
                )
            )
        }
    }
}
