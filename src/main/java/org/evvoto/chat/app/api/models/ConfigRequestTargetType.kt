/*
 * Holds one target id paired with a single type value, read from and written to a JSON object with
 * the keys targetId and type. The annotation below makes Moshi use
 * ConfigRequestTargetTypeJsonAdapter for both directions.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Neither property has a default, so both keys must be present when decoding. Both are var, so an
 * instance can change after decoding, and its equals and hashCode change with it.
 */
@JsonClass(generateAdapter = true)
data class ConfigRequestTargetType (

    @field:Json(name = "targetId")
    var targetId: Int,

    @field:Json(name = "type")
    var type: ConfigRequestTargetType.TypeEnum,

) {

    @JsonClass(generateAdapter = false)
    enum class TypeEnum(private val value: String) {

        @Json(name = "UNSPECIFIED")
        UNSPECIFIED("UNSPECIFIED"),

        @Json(name = "ALL")
        ALL("ALL"),

        @Json(name = "CHAT_ALL")
        CHAT_ALL("CHAT_ALL"),

        @Json(name = "ROOM_ALL")
        ROOM_ALL("ROOM_ALL"),

        @Json(name = "NEEDED_SOLUTION")
        NEEDED_SOLUTION("NEEDED_SOLUTION"),

        @Json(name = "PROBLEM_MANAGEMENT_ALL")
        PROBLEM_MANAGEMENT_ALL("PROBLEM_MANAGEMENT_ALL"),

        @Json(name = "PROBLEM_MANAGEMENT_CHAT")
        PROBLEM_MANAGEMENT_CHAT("PROBLEM_MANAGEMENT_CHAT"),

        @Json(name = "PROBLEM_MANAGEMENT_ROOM")
        PROBLEM_MANAGEMENT_ROOM("PROBLEM_MANAGEMENT_ROOM"),

        @Json(name = "CHAT_SINGLE")
        CHAT_SINGLE("CHAT_SINGLE"),

        @Json(name = "ROOM_SINGLE")
        ROOM_SINGLE("ROOM_SINGLE"),

        @Json(name = "ROOM_SINGLE_SUPPORT_ON_POST")
        ROOM_SINGLE_SUPPORT_ON_POST("ROOM_SINGLE_SUPPORT_ON_POST"),

        @Json(name = "ROOM_SINGLE_COMMENT_ON_POST")
        ROOM_SINGLE_COMMENT_ON_POST("ROOM_SINGLE_COMMENT_ON_POST"),

        @Json(name = "ROOM_SINGLE_COMMENT_ON_SUPPORTED_POST")
        ROOM_SINGLE_COMMENT_ON_SUPPORTED_POST("ROOM_SINGLE_COMMENT_ON_SUPPORTED_POST"),

        @Json(name = "ROOM_SINGLE_SUPPORT_ON_COMMENTED_POST")
        ROOM_SINGLE_SUPPORT_ON_COMMENTED_POST("ROOM_SINGLE_SUPPORT_ON_COMMENTED_POST"),

        @Json(name = "ROOM_SINGLE_COMMENT_ON_COMMENTED_POST")
        ROOM_SINGLE_COMMENT_ON_COMMENTED_POST("ROOM_SINGLE_COMMENT_ON_COMMENTED_POST"),

        @Json(name = "ROOM_SINGLE_NEW_POST")
        ROOM_SINGLE_NEW_POST("ROOM_SINGLE_NEW_POST"),

        @Json(name = "ROOM_SINGLE_NEW_ABUSIVE_POST")
        ROOM_SINGLE_NEW_ABUSIVE_POST("ROOM_SINGLE_NEW_ABUSIVE_POST")
    }

}
