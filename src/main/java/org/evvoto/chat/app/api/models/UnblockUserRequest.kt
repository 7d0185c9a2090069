/*
 * Request body carrying one required integer userId for Moshi to serialize.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnblockUserRequest(
    @Json(name = "userId")
    val userId: Int
)
