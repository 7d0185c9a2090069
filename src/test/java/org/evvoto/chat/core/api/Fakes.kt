package org.evvoto.chat.core.api

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.evvoto.chat.core.domain.Tokens
import org.evvoto.chat.core.entities.TokenStorage

/**
 * An implementation of interface T whose calls go to answer(method name, arguments); a call it
 * leaves unanswered (null) returns null, or Unit where the function returns nothing or suspends.
 * What answer throws reaches a suspend caller through its continuation, as a real failed call.
 */
inline fun <reified T> fake(crossinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java), InvocationHandler { _, method, args ->
        val arguments = args?.toList().orEmpty()
        when (method.name) {
            "toString" -> "fake ${T::class.java.simpleName}"
            "hashCode" -> 0
            "equals" -> false
            else -> try {
                // Unanswered: Unit for suspend and void functions, null for the rest.
                answer(method.name, arguments)
                    ?: if (arguments.lastOrNull() is Continuation<*> || method.returnType == Void.TYPE) Unit else null
            } catch (e: Exception) {
                @Suppress("UNCHECKED_CAST")
                val continuation = arguments.lastOrNull() as? Continuation<Any?> ?: throw e
                continuation.intercepted().resumeWithException(e)
                COROUTINE_SUSPENDED
            }
        }
    }) as T

/**
 * Plays the backend inside OkHttp: each request is recorded and answered by respond(request)
 * with a status code and a JSON body.
 */
class FakeBackend(val respond: (Request) -> Pair<Int, String>) : Interceptor {
    val requests = mutableListOf<Request>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        requests += request
        val (code, body) = respond(request)
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message("")
            .body(body.toResponseBody("application/json".toMediaType()))
            .build()
    }
}

class MemoryTokenStorage(override var tokens: Tokens? = null) : TokenStorage {
    override suspend fun clean() {
        tokens = null
    }
}
