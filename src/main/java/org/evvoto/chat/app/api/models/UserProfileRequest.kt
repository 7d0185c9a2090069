/*
 * Holds one required Int, requestedUserId, which Moshi reads and writes under the same JSON key.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileRequest(
    @Json(name = "requestedUserId") val requestedUserId: Int
)
