/*
 * Carries the fields sent to create a room: companyId and name are required, while description and
 * logoId default to null when omitted.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateRoomRequest (

    @Json(name = "companyId")
    val companyId: kotlin.Int,

    @Json(name = "name")
    val name: kotlin.String,

    @Json(name = "description")
    val description: kotlin.String? = null,

    @Json(name = "logoId")
    val logoId: kotlin.String? = null

)
