package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DeleteImageRequest
 *
 * @param id id of the image
 */
@JsonClass(generateAdapter = true)
data class DeleteImageRequest (

    /* id of the image */
    @Json(name = "id")
    val id: kotlin.String

)
