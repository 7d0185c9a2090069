/*
 * Wraps one required, non-null token string, mapped to the JSON name token.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRoomOnboardingRequest(
    @param:Json(name = "token")
    val token: String,
)
