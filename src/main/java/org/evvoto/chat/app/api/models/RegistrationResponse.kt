/*
 * Holds an optional existing email, read from the JSON key existingEmail.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationResponse(
    @Json(name = "existingEmail")
    val existingEmail: String? = null
)
