/*
 * Feeds one server error body through both error paths and checks which text each produces. The
 * body carries a top-level message and a list under errors.message. The older path, NetworkError
 * on a Retrofit HttpException, joins the list. The newer path, ApiError turned into a Resource,
 * takes the list's first entry, or the top-level message when the list is absent.
 */
package com.belnotia.totersmerchant.data.api.base

import com.belnotia.totersmerchant.portraitrevamp.network.model.ApiError
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.toResource
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/**
 * The server's error body {"message", "errors": {"message": [...]}, "status_code"} becomes the
 * message each UI stack shows.
 */
@RunWith(RobolectricTestRunner::class)
class ServerErrorMessageTest {

    private val body = """{"message":"Invalid credentials","errors":{"message":["Wrong email","Wrong password"]},"status_code":422}"""

    @Test
    fun olderScreensShowTheJoinedErrorMessages() {
        val response = Response.error<Any>(422, body.toResponseBody("application/json".toMediaType()))

        // Both list entries, joined with ", " in their order, rather than "Invalid credentials".
        assertEquals("Wrong email, Wrong password", NetworkError(HttpException(response)).appErrorMessage)
    }

    @Test
    fun newerScreensShowTheFirstErrorMessageElseTheBodyMessage() {
        val error = Gson().fromJson(body, GlobalRestError::class.java)
        val withoutList = Gson().fromJson("""{"message":"Store closed","status_code":400}""", GlobalRestError::class.java)

        // toResource's mapping lambda is the identity here; only the failure branch matters.
        assertEquals("Wrong email", (ApiError(error, 422).toResource { it }.failureMessage()))
        assertEquals("Store closed", (ApiError(withoutList, 400).toResource { it }.failureMessage()))
    }

    /**
     * The cast fails the test with a ClassCastException if the error maps to any other Resource
     * kind.
     */
    private fun Resource<*>.failureMessage() = (this as Resource.InternalServerError).message
}
