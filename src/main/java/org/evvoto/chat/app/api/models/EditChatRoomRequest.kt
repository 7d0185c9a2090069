/*
 * Carries the editable fields of a chat room as a JSON request body. Every property is nullable
 * and defaults to null, so a caller sets only the fields it needs.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditChatRoomRequest(
    @Json(name = "authorId")
    var authorId: Int? = null,
    @Json(name = "avatarUid")
    var avatarUid: String? = null,
    @Json(name = "chatRoomId")
    var chatRoomId: Long? = null,
    @Json(name = "chatRoomName")
    var chatRoomName: String? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "groupChat")
    var groupChat: Boolean? = null,
    @Json(name = "recipientList")
    var recipientList: List<Int>? = null,
    @Json(name = "sessionId")
    var sessionId: Long? = null
)
