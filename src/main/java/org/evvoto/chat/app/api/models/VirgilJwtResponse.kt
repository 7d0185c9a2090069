/*
 * Holds a virgilToken string read from the JSON name virgilToken, null by default.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json

data class VirgilJwtResponse(
  @Json(name = "virgilToken")
  val virgilToken: String? = null
)
