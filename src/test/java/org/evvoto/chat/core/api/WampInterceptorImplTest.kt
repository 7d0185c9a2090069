/*
 * Sends one POST with a WS header through WampInterceptorImpl, whose getSession lookup returns the
 * given Session or null. FakeBackend sits behind it and records any request that reaches REST. The
 * Session proxy records its sendRequest arguments and answers with a CallResult holding a status
 * and a payload.
 */
package org.evvoto.chat.core.api

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.evvoto.chat.core.entities.JsonMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Requests marked "WS: true" go over the WAMP session when there is one, and over REST otherwise.
 */
class WampInterceptorImplTest {

    /**
     * A JSON string body, so either route gives a string the tests can compare.
     */
    private val backend = FakeBackend { 200 to """"from-rest"""" }

    private fun call(session: Session?) = OkHttpClient.Builder()
        .addInterceptor(WampInterceptorImpl(fake { name, _ -> if (name == "getSession") session else null }, JsonMapperImpl()))
        .addInterceptor(backend)
        .build()
        .newCall(
            Request.Builder()
                .url("http://backend.test/chat/api/v1/user/virgil")
                .header("WS", "true")
                .post("""{"identity":"7"}""".toRequestBody("application/json".toMediaType()))
                .build()
        )
        .execute()

    @Test
    fun `a WS call is answered over the session`() {
        val calls = mutableListOf<List<Any?>>()
        val session = fake<Session> { name, args ->
            if (name == "sendRequest") {
                calls += args
                // The first result entry holds the status code and the payload that becomes the
                // HTTP body.
                CallResult(listOf(mapOf("status" to mapOf("code" to 200), "payload" to "from-wamp")), null)
            } else null
        }

        val response = call(session)

        assertEquals(""""from-wamp"""", response.body!!.string())
        // The session gets the URL's path alone, without the host.
        assertEquals("/chat/api/v1/user/virgil", calls.single()[0])
        // The JSON body arrives parsed into a map, wrapped under payload.
        assertEquals(mapOf("payload" to mapOf("identity" to "7")), calls.single()[2])
        // Answered over the session, so nothing reached REST.
        assertEquals(0, backend.requests.size)
    }

    @Test
    fun `without a session the call goes over REST`() {
        val response = call(null)

        assertEquals(""""from-rest"""", response.body!!.string())
        assertEquals(1, backend.requests.size)
    }
}
