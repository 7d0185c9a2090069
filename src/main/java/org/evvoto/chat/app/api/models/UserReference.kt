/*
 * Identifies a user by a required Int, read and written under the JSON key id.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserReference(
    @Json(name = "id")
    val id: Int
)
