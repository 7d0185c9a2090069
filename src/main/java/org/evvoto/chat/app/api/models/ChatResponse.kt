/*
 * Describes one chat summary as Moshi decodes it from JSON and encodes it back, using a generated
 * adapter for the data class and two nested enums for the room status and the list of organization
 * roles. Every property is nullable and defaults to null, so a key missing from the payload leaves
 * its field null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Chat summary results
 */


@JsonClass(generateAdapter = true)
data class ChatResponse (

    @Json(name = "author")
    var author: SimpleUserResponse? = null,

    @Json(name = "avatarId")
    var avatarId: String? = null,

    @Json(name = "chatroomId")
    var chatroomId: Long? = null,

    @Json(name = "companyId")
    var companyId: Int? = null,

    @Json(name = "created")
    var created: Long? = null,

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "global")
    var global: Boolean? = null,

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

    @Json(name = "lastMessageExcerptAuthorId")
    var lastMessageExcerptAuthorId: Int? = null,

    @Json(name = "lastMessageExcerptEncrypted")
    var lastMessageExcerptEncrypted: Boolean? = null,

    @Json(name = "lastMessageTimestamp")
    var lastMessageTimestamp: Long? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "lastMessageContainsAttachment")
    var lastMessageContainsAttachment: Boolean? = null,

    @Json(name = "roomStatus")
    var roomStatus: ChatResponse.RoomStatusEnum? = null,

    @Json(name = "sendReadReceipts")
    var sendReadReceipts: Boolean? = null,

    @Json(name = "unreadCount")
    var unreadCount: Long? = null,

    @Json(name = "userOrganizationRoles")
    var userOrganizationRoles: List<ChatResponse.UserOrganizationRolesEnum>? = null,

    @Json(name = "users")
    var users: List<SimpleUserResponse>? = null

) {


    // Moshi's built-in enum adapter handles this enum and matches the @Json names. A string
    // outside these three names makes decoding fail rather than becoming null.
    @JsonClass(generateAdapter = false)
    enum class RoomStatusEnum(val value: kotlin.String) {
        /**
         * The value string equals the wire name, so code reading value gets exactly the text Moshi
         * writes.
         */
        @Json(name = "ONLINE") ONLINE("ONLINE"),
        @Json(name = "BUSY") BUSY("BUSY"),
        @Json(name = "OFFLINE") OFFLINE("OFFLINE")
    }

    // Only used as the element type of userOrganizationRoles, so each list entry must match one of
    // these names.
    @JsonClass(generateAdapter = false)
    enum class UserOrganizationRolesEnum(val value: kotlin.String) {
        @Json(name = "VK") VK("VK"),
        @Json(name = "BR") BR("BR"),
        @Json(name = "SBV") SBV("SBV"),
        @Json(name = "JAV") JAV("JAV"),
        @Json(name = "BB") BB("BB")
    }

}
