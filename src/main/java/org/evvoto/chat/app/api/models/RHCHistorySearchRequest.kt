/*
 * Request body with one optional string, serialized by Moshi under the JSON name rhCaseId.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RHCHistorySearchRequest (

    @Json(name = "rhCaseId")
    val rhCaseId: kotlin.String? = null

)
