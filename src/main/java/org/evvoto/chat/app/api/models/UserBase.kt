/*
 * Holds a user record decoded from JSON. id is required and has no default, while every other
 * property is nullable and defaults to null when omitted.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserBase(
  @Json(name = "id")
  public val id: Int,
  @Json(name = "avatarId")
  public val avatarId: String? = null,
  @Json(name = "deleted")
  public val deleted: Boolean? = null,
  @Json(name = "email")
  public val email: String? = null,
  @Json(name = "firstName")
  public val firstName: String? = null,
  @Json(name = "lastName")
  public val lastName: String? = null,
  @Json(name = "locked")
  public val locked: Long? = null
)
