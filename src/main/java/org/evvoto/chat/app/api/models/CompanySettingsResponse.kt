/*
 * Holds a company's settings reply, whose only field is an optional list of authorization roles,
 * null by default.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanySettingsResponse(
    @Json(name = "authorizationRoles") val authorizationRoles: List<RoomAuthorizationApi>? = null
)
