/*
 * Request body with an optional user bio, which defaults to null when omitted.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserBioUpdateRequest(
  @Json(name = "userBio")
  public val userBio: String? = null
)
