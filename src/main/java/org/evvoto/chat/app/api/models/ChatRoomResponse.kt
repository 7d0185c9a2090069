/*
 * Models a chat room read from JSON. Every property is nullable and defaults to null, so a field
 * that is missing or null still decodes. Moshi's generated adapter maps each Json name to the
 * property beside it, and the two nested enums turn the status and role strings into constants.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi finds and uses ChatRoomResponseJsonAdapter for this class
 * instead of reflecting over its properties.
 */
@JsonClass(generateAdapter = true)
data class ChatRoomResponse (
    @Json(name = "author")
    var author: SimpleUserResponse? = null,
    @Json(name = "avatarUid")
    var avatarUid: String? = null,
    @Json(name = "chatroomId")
    var chatroomId: Long? = null,
    @Json(name = "created")
    var created: Long? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "groupChat")
    var groupChat: Boolean? = null,
    @Json(name = "id")
    var id: Long? = null,
    @Json(name = "initials")
    var initials: String? = null,
    @Json(name = "lastActivity")
    var lastActivity: String? = null,
    @Json(name = "lastActivityTime")
    var lastActivityTime: Long? = null,
    @Json(name = "lastMessageExcerpt")
    var lastMessageExcerpt: String? = null,
    @Json(name = "lastMessageTimestamp")
    var lastMessageTimestamp: Long? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "roomStatus")
    var roomStatus: RoomStatusEnum? = null,
    @Json(name = "unreadCount")
    var unreadCount: Long? = null,
    @Json(name = "userRole")
    var userRole: UserRoleEnum? = null,
    @Json(name = "users")
    var users: List<SimpleUserResponse>? = null
) {
    /**
     * With generateAdapter = false, Moshi's built-in enum adapter matches the Json names below,
     * and a string that matches none of them fails decoding.
     */
    @JsonClass(generateAdapter = false)
    enum class RoomStatusEnum(val value: String) {
        @Json(name = "ONLINE") ONLINE("ONLINE"),
        @Json(name = "BUSY") BUSY("BUSY"),
        @Json(name = "OFFLINE") OFFLINE("OFFLINE");
    }

    /**
     * Values: BR,VK,JAV
     */
    @JsonClass(generateAdapter = false)
    enum class UserRoleEnum(val value: String) {
        /**
         * Each constant keeps its wire string in value, the same text as its Json name.
         */
        @Json(name = "BR") BR("BR"),
        @Json(name = "VK") VK("VK"),
        @Json(name = "JAV") JAV("JAV");
    }
}
