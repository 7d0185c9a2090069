/*
 * Room record whose properties are all nullable and default to null, so any subset of the JSON
 * keys, including none, yields an instance. RoomBaseJsonAdapter handles the mapping.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomBase (

    @Json(name = "active")
    val active: Boolean? = null,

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

    @Json(name = "name")
    val name: String? = null

) {

}
