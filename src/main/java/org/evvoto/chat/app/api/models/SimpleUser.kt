/*
 * Holds a user's deleted flag, first and last name and numeric id, each optional and null by
 * default.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleUser(
  @Json(name = "deleted") val deleted: Boolean? = null,
  @Json(name = "firstName") val firstName: String? = null,
  @Json(name = "id") val id: Int? = null,
  @Json(name = "lastName") val lastName: String? = null
)
