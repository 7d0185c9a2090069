/*
 * Holds a password change as a new and an old password, both required strings.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(
  @Json(name = "passwordNew")
  val passwordNew: String,
  @Json(name = "passwordOld")
  val passwordOld: String
)
