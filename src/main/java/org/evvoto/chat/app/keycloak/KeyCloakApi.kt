/*
 * Declares Retrofit suspend calls to a realm's OpenID Connect endpoints: one ends a session and
 * two obtain tokens, from either a password or a refresh token. Each call posts a form-encoded
 * body, and the realm name fills the {realms} path segment. Both token calls share one endpoint
 * and return the parsed token response, typed as nullable.
 */
package org.evvoto.chat.app.keycloak

import org.evvoto.chat.app.keycloak.models.AuthResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface KeyCloakApi {
    @FormUrlEncoded
    @POST("auth/realms/{realms}/protocol/openid-connect/logout")
    suspend fun logout(
        @Path("realms") realms: String,
        @Field("client_id") client_id : String,
        @Field("client_secret") client_secret : String?,
        @Field("refresh_token") refresh_token : String,
    )
    /**
     * This posts to the same token endpoint as loginWithPassword and differs only in its
     * credential fields, so the grant_type the caller passes must match the refresh_token being
     * sent.
     */
    @FormUrlEncoded
    @POST("auth/realms/{realms}/protocol/openid-connect/token")
    suspend fun refreshAccessToken(
        @Path("realms") realms: String,
        @Field("grant_type") grant_type : String,
        @Field("client_id") client_id : String,
        @Field("client_secret") client_secret : String?,
        @Field("refresh_token") refresh_token : String,
        @Field("response_type") response_type : String,
        @Field("scope") scope : String?,
    ) : AuthResponse?

    @FormUrlEncoded
    @POST("auth/realms/{realms}/protocol/openid-connect/token")
    suspend fun loginWithPassword(
        @Path("realms") realms: String,
        @Field("grant_type") grant_type : String,
        @Field("client_id") client_id : String,
        @Field("client_secret") client_secret : String?,
        @Field("username") username : String,
        @Field("password") password : String,
        @Field("response_type") response_type : String,
        @Field("scope") scope : String?,
    ) : AuthResponse?
}
