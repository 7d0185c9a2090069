/*
 * Moshi request body that sets a post's state, identifying the post, its room and its author, and
 * flagging whether a solution is needed.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The state defaults to null, so a request may omit it.
 */
@JsonClass(generateAdapter = true)
data class PostStateUpdateRequest (

    @Json(name = "author")
    val author: UserReference,

    @Json(name = "id")
    val id: Int,

    @Json(name = "needSolution")
    val needSolution: Boolean,

    @Json(name = "roomId")
    val roomId: Int,

    @Json(name = "state")
    val state: StateEnum? = null

) {

    @JsonClass(generateAdapter = false)
    enum class StateEnum(val value: String) {
        @Json(name = "UNSPECIFIED") UNSPECIFIED("UNSPECIFIED"),
        @Json(name = "DRAFT") DRAFT("DRAFT"),
        @Json(name = "PUBLISHED") PUBLISHED("PUBLISHED"),
        @Json(name = "UNPUBLISHED") UNPUBLISHED("UNPUBLISHED"),
        @Json(name = "STOPPED") STOPPED("STOPPED"),
        @Json(name = "IN_PROGRESS") IN_PROGRESS("IN_PROGRESS"),
        @Json(name = "RESOLVED") RESOLVED("RESOLVED"),
        @Json(name = "CLOSED") CLOSED("CLOSED");
    }
}
