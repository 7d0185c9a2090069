/*
 * Holds a JSON response with two required Boolean flags plus an optional CompanyResponse and
 * email, both of which default to null when the JSON omits them.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountUpgradeVerifyResponse(
    @Json(name = "hasConflictingData")
    val hasConflictingData: Boolean,
    @Json(name = "memberInDifferentCompany")
    val memberInDifferentCompany: Boolean,
    @Json(name = "memberCompany")
    val memberCompany: CompanyResponse? = null,
    @Json(name = "memberEmail")
    val memberEmail: String? = null
)
