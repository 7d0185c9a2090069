/*
 * Request body with a required entryDate long and three optional fields, historyId, info and
 * visibleForCRMUser, that default to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RHCUpdateHistoryRequest (

    @Json(name = "entryDate")
    val entryDate: kotlin.Long,

    @Json(name = "historyId")
    val historyId: kotlin.String? = null,

    @Json(name = "info")
    val info: kotlin.String? = null,

    @Json(name = "visibleForCRMUser")
    val visibleForCRMUser: kotlin.Boolean? = null

)
