/*
 * Holds one page of room members as Moshi maps it from JSON: the member list plus page counts,
 * flags and sort, each read under its @Json key and null when that key is absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageOfRoomMemberResponse (
    @Json(name = "content") val content : List<RoomMemberResponse>? = null,
    @Json(name = "empty") val empty : Boolean? = null,
    @Json(name = "first") val first : Boolean? = null,
    @Json(name = "last") val last : Boolean? = null,
    @Json(name = "number") val number : Int? = null,
    @Json(name = "numberOfElements") val numberOfElements : Int? = null,
    @Json(name = "size") val size : Int? = null,
    @Json(name = "sort") val sort : Sort? = null,
    @Json(name = "totalElements") val totalElements : Long? = null,
    @Json(name = "totalPages") val totalPages : Int? = null
)
