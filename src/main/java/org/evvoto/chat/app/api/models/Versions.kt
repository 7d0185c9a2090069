package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Minimum client and system versions
 */
@JsonClass(generateAdapter = true)
data class Versions(
    @param:Json(name = "minimumClientVersion")
    val minimumClientVersion: String? = null,
    @param:Json(name = "systemVersion")
    val systemVersion: String? = null,
)
