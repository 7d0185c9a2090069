/*
 * Request body with a required list of selected emails plus an optional company id and optional
 * selected room ids, named for JSON.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteRoomRequest(
    @Json(name = "selectedEmails") var selectedEmails: List<String>,
    @Json(name = "companyId") var companyId: Int? = null,
    @Json(name = "selectedRoomIds") var selectedRoomIds: List<Int>? = null
)
