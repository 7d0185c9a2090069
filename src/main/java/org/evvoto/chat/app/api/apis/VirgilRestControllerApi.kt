package org.evvoto.chat.app.api.apis

import retrofit2.http.Headers
import retrofit2.http.POST

import kotlin.jvm.JvmSuppressWildcards

/**
 * Both calls return the raw response body as a String. Only getVirgilJwt sends the WS:true header,
 * so anything keyed on that header sees that call alone.
 */
@JvmSuppressWildcards
interface VirgilRestControllerApi {

    /**
     * get Problem Manager Virgil JWT access token
     * get Problem Manager Virgil JWT access token
     *
     * @return String
     */
    @Headers("Content-Type:application/json", "X-Operation-ID:getProblemManagerVirgilJWTUsingPOST")
    @POST("chat/api/v1/user/virgil/problem_manager")
    suspend fun getProblemManagerVirgilJwt(
    ): String

    /**
     * getVirgilJWT
     *
     * @return String
     */
    @Headers("Content-Type:application/json", "WS:true", "X-Operation-ID:getVirgilJWTUsingPOST")
    @POST("chat/api/v1/user/virgil")
    suspend fun getVirgilJwt(
    ): String
}
