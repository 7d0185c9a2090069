/*
 * Attaches a bearer token to each request this OkHttp interceptor handles. It blocks on the token
 * provider, then forwards a copy of the request with the Authorization header set.
 */
package org.evvoto.chat.core.entities

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.evvoto.chat.core.api.NoInternetException
import org.evvoto.chat.core.api.TokenProvider

internal class TokenInterceptorImpl(val tokenProvider: TokenProvider): TokenInterceptor, Loggable by LoggableImpl("TokenInterceptorImpl", false) {
    /**
     * runBlocking lets OkHttp's synchronous intercept call the suspending token check, holding the
     * network thread until it finishes.
     */
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking(EmptyCoroutineContext) {
            // A null token throws before proceed, so a request never goes out without the header.
            val accessToken = tokenProvider.ensureValidToken()?.value ?: throw NoInternetException("Unable to refresh token")
            val request = chain.request().newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .build()
            chain.proceed(request)
        }
}
