/*
 * Models one bookmark search result with optional integer ids and a created value stored as a
 * Long; each property defaults to null when absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkSearchResponse(
    @param:Json(name = "authorId") @field:Json(name = "authorId") var authorId: Int? = null,
    @param:Json(name = "contentId") @field:Json(name = "contentId") var contentId: Int? = null,
    @param:Json(name = "created") @field:Json(name = "created") var created: Long? = null,
    @param:Json(name = "id") @field:Json(name = "id") var id: Int? = null
)
