/*
 * Request body holding a required list of post ids whose individual elements may be null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbusivePostDeliveryCreateRequest(

    @Json(name = "postIds")
    val postIds: kotlin.collections.List<kotlin.Int?>

)
