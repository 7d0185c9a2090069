/*
 * Request body with a required birth date and member id, both serialized through Moshi.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class AccountUpgradeBaseRequest(
	@Json(name = "birthDate")
	val birthDate: LocalDate,
	@Json(name = "memberId")
	val memberId: String
)
