/*
 * Request body for fetching feedback, with an optional rhCaseId that defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RHCGetFeedbackRequest(
  @Json(name = "rhCaseId")
  val rhCaseId: String? = null
)
