package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The short form of a user that other responses embed as author, reporter or participant.
 */
@JsonClass(generateAdapter = true)
data class SimpleUserResponse(
    @Json(name = "avatarId") val avatarId: String? = null,
    @Json(name = "deleted") val deleted: Boolean? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "locked") val locked: Long? = null
)
