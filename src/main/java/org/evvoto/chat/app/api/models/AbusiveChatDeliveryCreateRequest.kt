/*
 * Carries a required list of integer ids that Moshi serializes under abusiveChatIds.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbusiveChatDeliveryCreateRequest (

    @Json(name = "abusiveChatIds")
    val abusiveChatIds: kotlin.collections.List<kotlin.Int>
    ) {

}
