/*
 * Builds a Retrofit client for UserOnboardingRestControllerApi against the configured REST base
 * URL. It uses a derived OkHttp client whose interceptor adds a Bearer Authorization header to
 * every request.
 */
package org.evvoto.chat.core.api

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.evvoto.chat.app.api.apis.UserOnboardingRestControllerApi
import org.evvoto.chat.core.domain.KeycloakTokens
import org.evvoto.chat.core.entities.Config
import retrofit2.Retrofit

class UserOnboardingRestControllerApiProviderImpl(
    private val config: Config,
    private val okHttpClient: OkHttpClient
) : ApiProvider<KeycloakTokens, UserOnboardingRestControllerApi> {

    override fun createUserOnboardingApi(input: KeycloakTokens?): UserOnboardingRestControllerApi {

        val apiConfig = config.rest

        val interceptor: Interceptor = Interceptor { chain ->
            val originalRequest = chain.request()

            // The token is read when createUserOnboardingApi runs. A refreshed token needs a new
            // createUserOnboardingApi call.
            val  newRequest = originalRequest.newBuilder()
                .header("Authorization", "Bearer " + input?.accessToken?.value)
                .build()
            chain.proceed(newRequest)
        }

        // newBuilder derives a client that shares the original's connection pool and dispatcher,
        // so the shared client itself gets no interceptor.
        val httpClient = okHttpClient.newBuilder().addInterceptor(interceptor)

        return Retrofit.Builder()
            .client(httpClient.build())
            .createService(
                url = apiConfig.baseUrl,
                serviceClass = UserOnboardingRestControllerApi::class.java
            )
    }

}
