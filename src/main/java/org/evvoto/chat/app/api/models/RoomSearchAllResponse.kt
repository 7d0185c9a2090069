/*
 * Holds one company's id, name and list of matching rooms from a search; every field is nullable
 * and defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  true)
data class RoomSearchAllResponse(
    @Json(name = "companyId") val companyId: Int? = null,
    @Json(name = "companyName") val companyName: String? = null,
    @Json(name = "rooms") val rooms: List<RoomSearchResponseExtended>? = null,
)
