/*
 * Request body holding an optional company id that defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RHMCasesSearchRequest(
  @Json(name = "companyId")
  var companyId: Int? = null
)
