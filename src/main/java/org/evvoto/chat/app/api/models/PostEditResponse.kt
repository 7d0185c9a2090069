/*
 * Holds the decoded reply to a post edit: an optional id and an optional state, both defaulting to
 * null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PostEditResponse(
  @Json(name = "id")
  public val id: Int? = null,
  @Json(name = "state")
  public val state: StateEnum? = null
) {
  @JsonClass(generateAdapter = false)
  @Suppress("ENUM_ENTRY_NAME_CASE")
  public enum class StateEnum(
    public val `value`: String
  ) {
    @Json(name = "UNSPECIFIED")
    UNSPECIFIED("UNSPECIFIED"),
    @Json(name = "DRAFT")
    DRAFT("DRAFT"),
    @Json(name = "PUBLISHED")
    PUBLISHED("PUBLISHED"),
    @Json(name = "UNPUBLISHED")
    UNPUBLISHED("UNPUBLISHED"),
    @Json(name = "STOPPED")
    STOPPED("STOPPED"),
    @Json(name = "IN_PROGRESS")
    IN_PROGRESS("IN_PROGRESS"),
    @Json(name = "RESOLVED")
    RESOLVED("RESOLVED"),
    @Json(name = "CLOSED")
    CLOSED("CLOSED")
  }
}
