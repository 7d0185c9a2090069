/*
 * Holds the ids returned after creating abusive post deliveries; the list may be absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbusivePostDeliveryCreateResponse(
  @Json(name = "abusivePostDeliveryIds")
  val abusivePostDeliveryIds: List<Int>? = null
) {
}
