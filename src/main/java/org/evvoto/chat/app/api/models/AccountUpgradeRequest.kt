/*
 * Request body with a required birthDate, a keepCurrentEmail flag and a memberId, all serialized
 * as JSON by Moshi.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class AccountUpgradeRequest(
	@Json(name = "birthDate")
	val birthDate: LocalDate,
	@Json(name = "keepCurrentEmail")
	val keepCurrentEmail: Boolean,
	@Json(name = "memberId")
	val memberId: String
)
