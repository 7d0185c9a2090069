/*
 * Holds an optional company together with lastUsedAt and totalUnreadCount values, each nullable
 * and null when omitted from JSON.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserCompanyResponse(
  @Json(name = "company")
  public val company: CompanyResponse? = null,
  @Json(name = "lastUsedAt")
  public val lastUsedAt: Long? = null,
  @Json(name = "totalUnreadCount")
  public val totalUnreadCount: Long? = null
)
