/*
 * Holds one required integer id, and there is no default.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Id(

    @Json(name = "id")
    val id: kotlin.Int
) {

}
