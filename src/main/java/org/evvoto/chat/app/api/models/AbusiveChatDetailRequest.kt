/*
 * Request model that identifies one abusive chat by a required integer id.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbusiveChatDetailRequest(
    @Json(name="id")
    var id : Int,
)
