/*
 * Request body holding one required integer memberId for a search.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RHMLeistungenSearchRequest(
  @Json(name = "memberId")
  var memberId: Int
)
