/*
 * Registration request built from an invitation: code, dateOfBirth as a Long, email and password,
 * none nullable or defaulted.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterFromInvitationRequest(
  @Json(name = "code")
  var code: String,
  @Json(name = "dateOfBirth")
  var dateOfBirth: Long,
  @Json(name = "email")
  var email: String,
  @Json(name = "password")
  var password: String
)
