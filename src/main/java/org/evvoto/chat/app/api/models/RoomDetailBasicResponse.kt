/*
 * Holds the fields of a room record as a Moshi model with thirteen nullable properties, each
 * defaulting to null, so JSON missing any key still deserializes.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomDetailBasicResponse(
        @Json(name = "active")
        val active: Boolean? = null,
        @Json(name = "author")
        val author: SimpleUserResponse? = null,
        @Json(name = "companyId")
        val companyId: Int? = null,
        @Json(name = "created")
        val created: Long? = null,
        @Json(name = "default")
        val default: Boolean? = null,
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "id")
        val id: Int? = null,
        @Json(name = "logoUid")
        val logoUid: String? = null,
        @Json(name = "memberCount")
        val memberCount: Long? = null,
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "permissions")
        val permissions: List<String?>? = null,
        @Json(name = "unreadCount")
        val unreadCount: Long? = null,
        @Json(name = "upperedName")
        val upperedName: String? = null
)
