/*
 * Response model with one optional name that defaults to null when absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PermissionResponse(
    @Json(name = "name") val name: String? = null
)
