/*
 * Intercepts every OkHttp response and turns failures into user feedback, token recovery or typed
 * exceptions. Successful responses pass through, and 501 and 502 show a toast and pass through.
 * Other errors have their body parsed as BackendError. Auth codes trigger a GDPR acceptance wait
 * or a token reload followed by one retry down the chain. A 400 invalid_grant refreshes tokens and
 * retries, and any other parsed error becomes a BackendException whose message comes from the
 * mappers. UnknownHostException is rethrown as NoInternetException.
 */
package org.evvoto.chat.entities

import android.content.Context
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.collectMessages
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.zalretix.commons.zalretix_commons.models.BackendError
import org.zalretix.commons.zalretix_commons.models.BackendException
import org.evvoto.chat.core.api.NoInternetException
import org.evvoto.chat.core.api.TokenProvider
import org.evvoto.chat.core.domain.Token
import org.evvoto.chat.core.entities.JsonMapper
import org.evvoto.chat.core.interactors.GdprInteractor
import org.evvoto.chat.helpers.ToastType
import org.evvoto.chat.helpers.showToast

class ErrorInterceptorImpl(
    private val tokenProvider: TokenProvider,
    private val jsonMapper: JsonMapper,
    private val gdprInteractor: GdprInteractor,
    private val context: Context
) : Interceptor, Loggable by LoggableImpl("ErrorInterceptorImpl", true) {

    /**
     * Mappers are tried in order and the first non-null result wins: a text match of the error's
     * collected messages against errorMessages keys, then a fixed string for HTTP 403 or 404. For
     * a 404 whose messages match no key, the second mapper supplies the 404 string.
     */
    private val mappers: List<(BackendError) -> StringValue?> = listOf(
        { backendError ->
            val messages = backendError.collectMessages()
            errorMessages.entries
                .firstOrNull { messages.contains(it.key) }?.value
                ?.let { StringValue.Static(it) }
        },
        { backendError ->
            when (backendError.httpCode) {
                403 -> StringValue.Static(de.evvoto.app.R.string.push_notification_unavaliable_content403)
                404 -> StringValue.Static(de.evvoto.app.R.string.push_notification_unavaliable_content404)
                else -> null
            }
        }
    )

    /**
     * Gets the current tokens, suspends until GDPR acceptance is reported for the onboarding
     * token, and only then reloads tokens; a refusal returns null without reloading.
     */
    private suspend fun acceptGdprError(): Token? {
        val tokens = tokenProvider.requestToken()
        val isAccepted = gdprInteractor.waitForGdprAccepted(tokens.onboardingToken.value)
        if (!isAccepted) return null
        return tokenProvider.loadTokens()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Captured outside the try so the catch can name the unreachable URL.
        val url = chain.request().url.toString()

        try {
            val request: Request = chain.request()
            val response = chain.proceed(request)

            // runBlocking lets this synchronous OkHttp callback call the suspending token and GDPR
            // functions; it also waits for the toast coroutines launched on Main before returning.
            return runBlocking {
                val isSuccessful = response.isSuccessful
                log("isSuccessful $isSuccessful, code: ${response.code}, message: ${response.message}")

                if (isSuccessful) {
                    response
                } else when(response.code) {
                    // 501 and 502 only notify the user; the original response is returned
                    // unchanged with its body unread.
                    501 -> {
                        launch(Dispatchers.Main) {
                            context.showToast(
                                message = StringValue.Static(
                                    de.evvoto.app.R.string.keycloak_status_unavailable,
                                    args = arrayOf(ToastType.ERROR)
                                ).resolve(context)
                            )
                        }
                        response
                    }
                    502 -> {
                        launch(Dispatchers.Main) {
                            context.showToast(
                                message = StringValue.Static(
                                    de.evvoto.app.R.string.server_status_unavailable,
                                    args = arrayOf(ToastType.ERROR)
                                ).resolve(context)
                            )
                        }
                        response
                    }
                    else -> {
                        val httpCode = response.code
                        // The body stream can be read only once, so its text is kept here to parse
                        // and later to rebuild the response.
                        var rawBody: String = response.body!!.string()

                        // Any parse failure yields null, which skips the auth and error branches
                        // below and leads to the rebuilt response.
                        val backendError = try {
                            jsonMapper.deserialize(BackendError::class.java, rawBody)
                                .copy(rawBody = rawBody)
                        } catch (e: Exception) {
                            null
                        }
                        log("backendError $backendError")

                        val jwt_error =
                            listOf("jwt_expired", "kc_jwt_invalid", "authentication_failed")
                        val nis_jwt_error =
                            listOf("nis_jwt_expired", "authorization_failed")

                        // Tests the code inside the parsed body, not response.code; with no parsed
                        // error, contains(null) is false.
                        if(listOf(401, 403).contains(backendError?.httpCode)){

                            // The GDPR case needs an access token. The request is retried once
                            // whatever acceptGdprError returns, and the retry's response is
                            // returned without passing through this interceptor again.
                            if(backendError?.code == "onboarded_user_no_latest_gdpr" && tokenProvider.getAccessToken() != null) {
                                acceptGdprError()

                                return@runBlocking chain.proceed(chain.request())
                            }
                            else if(backendError?.code in (jwt_error + nis_jwt_error)) {
                                // Any expired or invalid JWT code reloads tokens; when none come
                                // back the user is warned, but the request is still retried.
                                val tokens = tokenProvider.loadTokens()

                                if(tokens == null) {
                                    launch(Dispatchers.Main) {
                                        context.showToast(
                                            message = StringValue.Static(
                                                de.evvoto.app.R.string.error_keycloak_refresh_token_invalid,
                                                args = arrayOf(ToastType.ERROR)
                                            ).resolve(context)
                                        )
                                    }
                                }

                                return@runBlocking chain.proceed(chain.request())
                            }
                        }

                        if (backendError != null) {
                            // Every branch here returns or throws, so the rebuilt response at the
                            // end is reached only when the body did not parse. The thrown
                            // exception carries the response's HTTP code, overriding the body's.
                            when {
                                // Invalid refresh token: notify the user and refresh the tokens
                                httpCode == 400 && backendError.code == "invalid_grant" -> {
                                    launch(Dispatchers.Main) {
                                        context.showToast(
                                            message = StringValue.Static(
                                                de.evvoto.app.R.string.error_keycloak_refresh_token_invalid,
                                                args = arrayOf(ToastType.ERROR)
                                            ).resolve(context)
                                        )
                                    }

                                    // The refresh completes before the retry is sent.
                                    tokenProvider.refreshTokens()

                                    return@runBlocking chain.proceed(chain.request())
                                }

                                else -> throw BackendException(
                                    backendError.copy(httpCode = httpCode),
                                    mappers.asSequence().mapNotNull { it(backendError.copy(httpCode = httpCode)) }.firstOrNull()
                                )
                            }
                        }
                        // A fresh body built from rawBody replaces the consumed one, so callers
                        // can still read the error text.
                        response
                            .newBuilder()
                            .body(rawBody.toResponseBody())
                            .build()
                    }
                }
            }
        } catch (e: IOException) {
            // Only unknown-host failures become NoInternetException; every other IOException,
            // including ones from the retries above, is rethrown as is.
            if (e is UnknownHostException) {
                throw NoInternetException(message = "Unable to reach : $url")
            }

            throw e
        }
    }
}
