/*
 * Request body with one required integer, targetId, under the same JSON key.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigRequestTarget(
    @Json(name = "targetId") val targetId: Int
)
