/*
 * Request body with three required fields: description, title and an image type. The generated
 * adapter reads and writes them under the same JSON names. TypeEnum maps each constant to a JSON
 * string equal to its own name, which is also kept in its value property.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageMetadataRequest (

    @Json(name = "description")
    val description: kotlin.String,

    @Json(name = "title")
    val title: kotlin.String,

    @Json(name = "type")
    val type: TypeEnum

) {

    /**
     *
     * Values: CONTENT_16x9,USER_AVATAR,CHAT_AVATAR,ROOM_LOGO,POST_IMAGE
     */
    @JsonClass(generateAdapter = false)
    enum class TypeEnum(val value: kotlin.String) {
        @Json(name = "CONTENT_16x9") CONTENT_16x9("CONTENT_16x9"),
        @Json(name = "USER_AVATAR") USER_AVATAR("USER_AVATAR"),
        @Json(name = "CHAT_AVATAR") CHAT_AVATAR("CHAT_AVATAR"),
        @Json(name = "ROOM_LOGO") ROOM_LOGO("ROOM_LOGO"),
        @Json(name = "POST_IMAGE") POST_IMAGE("POST_IMAGE")
    }
}
