/*
 * Describes one chat message or chat event from the server in a shape Moshi can read and write as
 * JSON. ChatMessageResponse holds the message fields. Its two nested enums fix the accepted
 * strings for the notification kind and the message kind. The companion adapter reads and writes
 * these properties under the same JSON names.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is a nullable var that defaults to null, so any subset of keys, including none,
 * still builds an object; callers must null-check each field. The parent property has this same
 * type, so one message can carry another nested inside it, as deep as the JSON goes. Timestamps
 * are plain Long values, and no unit is fixed here.
 */
@JsonClass(generateAdapter = true)
data class ChatMessageResponse (

    @Json(name = "attachments")
    var attachments: List<MessageAttachment>? = null,

    @Json(name = "author")
    var author: SimpleUserResponse? = null,

    @Json(name = "chatroomId")
    var chatroomId: kotlin.Long? = null,

    @Json(name = "encrypted")
    var encrypted: kotlin.Boolean? = null,

    @Json(name = "id")
    var id: kotlin.String? = null,

    @Json(name = "message")
    var message: kotlin.String? = null,

    @Json(name = "notificationType")
    var notificationType: NotificationTypeEnum? = null,

    @Json(name = "parent")
    var parent: ChatMessageResponse? = null,

    @Json(name = "timeClientSent")
    var timeClientSent: kotlin.Long? = null,

    @Json(name = "timeDeleted")
    var timeDeleted: kotlin.Long? = null,

    @Json(name = "timeRead")
    var timeRead: kotlin.Long? = null,

    @Json(name = "timeReceived")
    var timeReceived: kotlin.Long? = null,

    @Json(name = "type")
    var type: TypeEnum? = null

) {

    /**
     * Values: CHAT,USER_STATUS,ATTACHMENT_UPLOADED,KEYBOARD_TYPING,CHAT_ROOM_STATUS,MESSAGE_READ,MESSAGE_REPLY,CHAT_SUBSCRIBER_REMOVED,MESSAGE_FORWARD,CHAT_SUBSCRIBER_ADDED,MESSAGE_DELETE,POST_CREATED,CHAT_UPDATED,ROOM_MEMBER_ADDED,ROOM_MEMBER_REMOVED,POST_DELETED,POST_READ,ABUSIVE_POST_READ,ABUSIVE_POST_RESOLVED,REPORT_ABUSIVE_POST,ROOM_DELETED,MESSAGE_DELIVERED,ABUSIVE_CHAT_READ,REPORT_ABUSIVE_CHAT,ABUSIVE_CHAT_RESOLVED,NEEDED_SOLUTION,CHANGE_LANGUAGE,ATTACHMENT_CANCELED,ROOM_MEMBER_LEFT
     */

    @JsonClass(generateAdapter = false)
    enum class NotificationTypeEnum(val value: kotlin.String) {
        @Json(name = "CHAT") CHAT("CHAT"), @Json(name = "USER_STATUS") USER_STATUS("USER_STATUS"), @Json(name = "ATTACHMENT_UPLOADED") ATTACHMENT_UPLOADED("ATTACHMENT_UPLOADED"), @Json(name = "KEYBOARD_TYPING") KEYBOARD_TYPING("KEYBOARD_TYPING"), @Json(name = "CHAT_ROOM_STATUS") CHAT_ROOM_STATUS("CHAT_ROOM_STATUS"), @Json(name = "MESSAGE_READ") MESSAGE_READ("MESSAGE_READ"), @Json(name = "MESSAGE_REPLY") MESSAGE_REPLY("MESSAGE_REPLY"), @Json(name = "CHAT_SUBSCRIBER_REMOVED") CHAT_SUBSCRIBER_REMOVED("CHAT_SUBSCRIBER_REMOVED"), @Json(name = "MESSAGE_FORWARD") MESSAGE_FORWARD("MESSAGE_FORWARD"), @Json(name = "CHAT_SUBSCRIBER_ADDED") CHAT_SUBSCRIBER_ADDED("CHAT_SUBSCRIBER_ADDED"), @Json(name = "MESSAGE_DELETE") MESSAGE_DELETE("MESSAGE_DELETE"), @Json(name = "POST_CREATED") POST_CREATED("POST_CREATED"), @Json(name = "CHAT_UPDATED") CHAT_UPDATED("CHAT_UPDATED"), @Json(name = "ROOM_MEMBER_ADDED") ROOM_MEMBER_ADDED("ROOM_MEMBER_ADDED"), @Json(name = "ROOM_MEMBER_REMOVED") ROOM_MEMBER_REMOVED("ROOM_MEMBER_REMOVED"), @Json(name = "POST_DELETED") POST_DELETED("POST_DELETED"), @Json(name = "POST_READ") POST_READ("POST_READ"), @Json(name = "ABUSIVE_POST_READ") ABUSIVE_POST_READ("ABUSIVE_POST_READ"), @Json(name = "ABUSIVE_POST_RESOLVED") ABUSIVE_POST_RESOLVED("ABUSIVE_POST_RESOLVED"), @Json(name = "REPORT_ABUSIVE_POST") REPORT_ABUSIVE_POST("REPORT_ABUSIVE_POST"), @Json(name = "ROOM_DELETED") ROOM_DELETED("ROOM_DELETED"), @Json(name = "MESSAGE_DELIVERED") MESSAGE_DELIVERED("MESSAGE_DELIVERED"), @Json(name = "ABUSIVE_CHAT_READ") ABUSIVE_CHAT_READ("ABUSIVE_CHAT_READ"), @Json(name = "REPORT_ABUSIVE_CHAT") REPORT_ABUSIVE_CHAT("REPORT_ABUSIVE_CHAT"), @Json(name = "ABUSIVE_CHAT_RESOLVED") ABUSIVE_CHAT_RESOLVED("ABUSIVE_CHAT_RESOLVED"), @Json(name = "NEEDED_SOLUTION") NEEDED_SOLUTION("NEEDED_SOLUTION"), @Json(name = "CHANGE_LANGUAGE") CHANGE_LANGUAGE("CHANGE_LANGUAGE"), @Json(name = "ATTACHMENT_CANCELED") ATTACHMENT_CANCELED("ATTACHMENT_CANCELED"), @Json(name = "ROOM_MEMBER_LEFT") ROOM_MEMBER_LEFT("ROOM_MEMBER_LEFT");
    }

    /**
     * Values: ORDINARY,REPLY,FORWARD
     */

    @JsonClass(generateAdapter = false)
    enum class TypeEnum(val value: kotlin.String) {
        @Json(name = "ORDINARY") ORDINARY("ORDINARY"), @Json(name = "REPLY") REPLY("REPLY"), @Json(name = "FORWARD") FORWARD("FORWARD");
    }
}
