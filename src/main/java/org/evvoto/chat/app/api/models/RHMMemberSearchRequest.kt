/*
 * Request body for a member search keyed by two required Long ids, externalCompanyId and memberId.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RHMMemberSearchRequest(
  @Json(name = "externalCompanyId")
  var externalCompanyId: Long,
  @Json(name = "memberId")
  var memberId: Long
)
