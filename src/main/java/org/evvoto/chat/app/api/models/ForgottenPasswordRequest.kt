/*
 * Moshi-serializable request body carrying one required field, the email.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgottenPasswordRequest(
    @Json(name = "email")
    val email: String
)
