package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body with one required flag, globalChatEnabled, sent as a JSON boolean.
 */
@JsonClass(generateAdapter = true)
data class ConfigGlobalChatRequest(
    @Json(name = "globalChatEnabled") val globalChatEnabled: Boolean
)
