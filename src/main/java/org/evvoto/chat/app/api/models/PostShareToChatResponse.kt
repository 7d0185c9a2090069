/*
 * Moshi response body for sharing a post; attachmentUIDs is null when the JSON lacks it.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostShareToChatResponse (

    @Json(name = "attachmentUIDs")
    val attachmentUIDs: List<String>? = null

)
