/*
 * Carries comment data mapped to and from JSON by Moshi's generated adapter; all four fields are
 * nullable and default to null when absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCommentCreateResponse (

    @Json(name = "authorId")
    val authorId: Int? = null,
    @Json(name = "comment")
    val comment: String? = null,
    @Json(name = "created")
    val created: Long? = null,
    @Json(name = "id")
    val id: Int? = null
)
