/*
 * Holds one abuse report: the reported content's id, a creation time and the report's own id. All
 * three are nullable and default to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbusivePostResponse(

    @Json(name = "contentId")
    val contentId: Int? = null,

    @Json(name = "created")
    val created: Long? = null,

    @Json(name = "id")
    val id: Int? = null
)
