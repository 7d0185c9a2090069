/*
 * One configuration entry: optional target and user ids plus type and value strings, each
 * defaulting to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigItem(
    @Json(name = "targetId") val targetId: Int? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "userId") val userId: Int? = null,
    @Json(name = "value") val value: String? = null
)
