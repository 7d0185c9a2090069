/*
 * Moshi-mapped payload of comment text, parentId and roomId, all required and non-null, with no
 * defaults.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCommentOnCommentCreateRequest (

    @Json(name = "comment")
    val comment: String,
    @Json(name = "parentId")
    val parentId: Int,
    @Json(name = "roomId")
    val roomId: Int,
)
