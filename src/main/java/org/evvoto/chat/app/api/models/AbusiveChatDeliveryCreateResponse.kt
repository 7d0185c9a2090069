/*
 * Response model holding one optional integer list, abusiveChatDeliveryIds, which is null when the
 * key is absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbusiveChatDeliveryCreateResponse(
    @Json(name="abusiveChatDeliveryIds")
    var abusiveChatDeliveryIds : List<Int>? = null,
)
