/*
 * Request body with two required fields, agreementAccepted and departmentId, plus an optional
 * birthDate that defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class VoucherOnboardingUserRequest(
  @Json(name = "agreementAccepted")
  val agreementAccepted: Boolean,
  @Json(name = "departmentId")
  val departmentId: String,
  @Json(name = "birthDate")
  val birthDate: LocalDate? = null
)
