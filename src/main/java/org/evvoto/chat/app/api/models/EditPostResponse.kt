/*
 * Holds the server's answer to an edit: the post id and its resulting state. Both are optional, so
 * an empty JSON object parses to a response with both null. Its StateEnum lists the same constants
 * as the request's but is a separate type.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditPostResponse(

    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "state")
    var state: StateEnum? = null

) {

    @JsonClass(generateAdapter = false)
    enum class StateEnum(val value: String) {
        @Json(name = "UNSPECIFIED")
        UNSPECIFIED("UNSPECIFIED"),
        @Json(name = "DRAFT")
        DRAFT("DRAFT"),
        @Json(name = "PUBLISHED")
        PUBLISHED("PUBLISHED"),
        @Json(name = "UNPUBLISHED")
        UNPUBLISHED("UNPUBLISHED"),
        @Json(name = "STOPPED")
        STOPPED("STOPPED"),
        @Json(name = "IN_PROGRESS")
        IN_PROGRESS("IN_PROGRESS"),
        @Json(name = "RESOLVED")
        RESOLVED("RESOLVED"),
        @Json(name = "CLOSED")
        CLOSED("CLOSED");
    }

}
