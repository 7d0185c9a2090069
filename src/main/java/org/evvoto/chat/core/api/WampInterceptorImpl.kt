/*
 * Lets OkHttp requests marked with the header WS: true be served over WAMP. The interceptor blocks
 * the calling thread and sends the request path, with its query parameters or JSON body, on the
 * current session. It turns the reply into a synthetic HTTP/2 response. Any exception, including a
 * missing session or a 15-second timeout, yields null, and the request then goes through the
 * normal REST chain.
 */
package org.evvoto.chat.core.api

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain
import okio.Buffer
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.evvoto.chat.core.entities.JsonMapper

class WampInterceptorImpl(val wamp: Wamp, val jsonMapper: JsonMapper) : Interceptor, Loggable by LoggableImpl("WAMP", true) {

    @Suppress("FoldInitializerAndIfToElvis")
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException for any chain that is not a RealInterceptorChain.
        val realChain = (chain as RealInterceptorChain)
        val request = realChain.request()

        val url: HttpUrl = request.url
        val restPath: String = url.encodedPath

        // Requests marked with the WS header go over WAMP first; REST is used if that yields no response
        val handleRequest = (request.header("WS") == "true")

        var response: Response? = null
        if (handleRequest) {
            log("alternative route started for $restPath")
            response = runBlocking(EmptyCoroutineContext) {
                try {
                    // This exception is caught below, so a missing session leads to the REST
                    // fallback.
                    val sess = wamp.getSession() ?: throw RuntimeException("No active subscription")
                    val parameterNames = url.queryParameterNames
                    val rawBody = Buffer().also { request.body?.writeTo(it) }.readUtf8()
                    // Query parameters win over the body, and only the first value of each name is
                    // kept: ?a=1&a=2 with a JSON body sends {a: "1"}.
                    val body: Map<String, Any> = if (parameterNames.isNotEmpty()) {
                        parameterNames.associateWith {
                            url.queryParameterValues(it).first() as Any
                        }
                    } else {
                        if (rawBody.isNotEmpty()) {
                            @Suppress("UNCHECKED_CAST")
                            (jsonMapper.deserialize(Map::class.java, rawBody) as Map<String, Any>)
                        } else {
                            mutableMapOf()
                        }
                    }


                    val args = listOf<Any>()
                    // The map is sent under the payload keyword argument, with no positional
                    // arguments.
                    val kwargs = linkedMapOf<String, Any?>("payload" to body)

                    // A timeout throws TimeoutCancellationException, which is an Exception, so it
                    // also ends in the REST fallback.
                    val callResult = withTimeout(15000) {
                        sess.sendRequest(restPath, args, kwargs, 0)
                    }

                    val responseObj: Any? = callResult.results?.firstOrNull()
                    val result = responseObj as? Map<String, Any?>
                    val status = result?.get("status") as? Map<String, Any>
                    val code = status?.get("code") as? Int
                    val errorMsg: String? = status?.get("error") as? String
                    val payload = result?.get("payload")
                    // A payload with a missing or 2xx status code becomes a 200 response. Status
                    // 201 with a payload still returns 200, while status 404 takes the error
                    // branch with code 404.
                    if (payload != null && (code == null || code in 200..299)) {
                        Response.Builder()
                            .request(request)
                            .protocol(Protocol.HTTP_2)
                            .message("Success")
                            .code(200)
                            .body(jsonMapper.serialize(payload).toResponseBody("application/json".toMediaType()))
                            .build()
                    } else {
                        // The error body is the first element when payload is a list; otherwise
                        // null is serialized.
                        val errors = payload as? List<Map<String, List<String>>>
                        Response.Builder()
                            .request(request)
                            .protocol(Protocol.HTTP_2)
                            .message(errorMsg ?: "Error")
                            .code(code ?: 500)
                            .body(jsonMapper.serialize(errors?.firstOrNull()).toResponseBody("application/json".toMediaType()))
                            .build()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    log("error ${chain.request().url}  \n $e")
                    null
                }
            }
        }
        // This branch is reached directly for requests without the WS header, or when WAMP gave
        // null. The WS header stays on the REST request.
        if (response == null) {
            response = realChain.proceed(request)
            if (handleRequest) {
                log("Fallbacking to REST - ${request.url}")
            }
        }

        return response!!
    }
}
