/*
 * Response body with an optional authToken string that is null when not given.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VirgilAuthenticateResponse(
  @Json(name = "authToken")
  val authToken: String? = null
)
