/*
 * JSON request for creating a chat: description, name and recipientIdList are required, while
 * avatarUid, globalChat and groupChat default to null when omitted.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateChatRequest(
    @Json(name = "description")
    val description: kotlin.String,
    @Json(name = "name")
    val name: kotlin.String,
    @Json(name = "recipientIdList")
    val recipientIdList: kotlin.collections.List<kotlin.Int>,
    @Json(name = "avatarUid")
    val avatarUid: kotlin.String? = null,
    @Json(name = "globalChat")
    val globalChat: kotlin.Boolean? = null,
    @Json(name = "groupChat")
    val groupChat: kotlin.Boolean? = null
)
