/*
 * Holds four optional numeric fields of a support search result, each defaulting to null and keyed
 * by its own name.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostSupportSearchResponse(

    @Json(name = "authorId")
    val authorId: Int? = null,

    @Json(name = "contentId")
    val contentId: Int? = null,

    @Json(name = "created")
    val created: Long? = null,

    @Json(name = "id")
    val id: Int? = null

)
