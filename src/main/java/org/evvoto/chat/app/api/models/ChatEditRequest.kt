/*
 * Describes a JSON body with a required description, id, name and integer recipient list, plus an
 * optional avatarId that defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatEditRequest(
    @Json(name = "description")
    val description: String,
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "recipientList")
    val recipientList: List<Int>,
    @Json(name = "avatarId")
    val avatarId: String? = null
)
