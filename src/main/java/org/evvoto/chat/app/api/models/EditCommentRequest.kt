/*
 * Request body pairing a comment's new text with its id; both are required.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditCommentRequest(
    @Json(name = "comment")
    var comment: String,
    @Json(name = "commentId")
    var commentId: Int
)
