/*
 * Holds the token response body and maps each snake_case or hyphenated JSON key to a property. No
 * field has a default or is nullable, so a body with any key missing or null fails to parse
 * instead of producing partial data.
 */
package org.evvoto.chat.app.keycloak.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResponse(
        @Json(name = "access_token") val accessToken: String,
        @Json(name = "expires_in") val expiresIn: Long,
        @Json(name = "refresh_expires_in") val refreshExpiresIn: Long,
        @Json(name = "refresh_token") val refreshToken: String,
        @Json(name = "token_type") val tokenType: String,
        @Json(name = "not-before-policy") val notbeforepolicy: String,
        @Json(name = "session_state") val sessionState: String,
        @Json(name = "scope") val scope: String
)
