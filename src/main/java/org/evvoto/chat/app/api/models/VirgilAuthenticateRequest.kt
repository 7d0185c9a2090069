/*
 * Request body holding one required, non-null identity string under the JSON name identity.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VirgilAuthenticateRequest(
  @Json(name = "identity")
  val identity: String
)
