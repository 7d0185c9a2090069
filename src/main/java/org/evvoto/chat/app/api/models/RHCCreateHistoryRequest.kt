/*
 * Request body for creating a history entry: entryDate is required, and every other property
 * defaults to null when it is left out.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RHCCreateHistoryRequest(
  @Json(name = "entryDate")
  val entryDate: Long,
  @Json(name = "info")
  val info: String? = null,
  @Json(name = "rhCaseId")
  val rhCaseId: String? = null,
  @Json(name = "visibleForCRMUser")
  val visibleForCRMUser: Boolean? = null
)
