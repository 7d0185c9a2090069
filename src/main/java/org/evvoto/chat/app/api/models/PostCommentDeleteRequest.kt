/*
 * Moshi-mapped payload with required id and roomId and an optional authorId that defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCommentDeleteRequest (

    @Json(name = "id")
    val id: Int,
    @Json(name = "roomId")
    val roomId: Int,
    @Json(name = "authorId")
    val authorId: Int? = null
)
