/*
 * Holds a single type value, carried in a JSON object whose only key is type and converted by
 * ConfigRequestTypeJsonAdapter. Unlike ConfigRequestTargetType and ConfigRequestTargetTypes, it
 * has no target id, though all three share the same constant names.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * type has no default, so decoding fails when the key is absent. Because it is var, it can be
 * reassigned after construction.
 */
@JsonClass(generateAdapter = true)
data class ConfigRequestType (

    @field:Json(name = "type")
    var type: ConfigRequestType.TypeEnum,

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

        /**
         * Adding a constant here does not add it to the two matching enums in this package; each
         * one must be edited separately.
         */
        @Json(name = "ROOM_SINGLE_NEW_ABUSIVE_POST")
        ROOM_SINGLE_NEW_ABUSIVE_POST("ROOM_SINGLE_NEW_ABUSIVE_POST")
    }

}
