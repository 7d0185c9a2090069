/*
 * Moshi JSON request body holding one required email string.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountExistsRequest(
	@Json(name = "email")
	val email: String
)
