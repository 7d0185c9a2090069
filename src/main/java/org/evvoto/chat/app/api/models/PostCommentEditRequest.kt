/*
 * Moshi-mapped payload whose comment, id and roomId are all required, with no defaults or nullable
 * fields.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCommentEditRequest (

    @Json(name = "comment")
    val comment: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "roomId")
    val roomId: Int
)
