/*
 * Holds one comment as it is read from or written to JSON by Moshi: author, text, creation value
 * and nested replies. Every property is nullable and defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentResponse(
    @param:Json(name = "author")
    var author: SimpleUserResponse? = null,
    @param:Json(name = "avatarUid")
    var avatarUid: String? = null,
    @param:Json(name = "childComments")
    var childComments: List<CommentResponse>? = null,
    @param:Json(name = "comment")
    var comment: String? = null,
    @param:Json(name = "created")
    var created: Long? = null,
    @param:Json(name = "id")
    var id: Int? = null,
    @param:Json(name = "parentId")
    var parentId: Int? = null
)
