/*
 * Response body carrying an optional edit time, null when absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditCommentResponse(
    @Json(name = "timeEdited")
    var timeEdited: Long? = null
)
