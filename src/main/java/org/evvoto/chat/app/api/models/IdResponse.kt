/*
 * Response carrying an optional integer id, null when absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdResponse(

    @Json(name = "id")
    val id: kotlin.Int? = null
) {

}
