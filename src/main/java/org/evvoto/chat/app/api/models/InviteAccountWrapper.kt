/*
 * Invitation target given by an optional email and an optional member id, both defaulting to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteAccountWrapper (

    @Json(name = "email")
    val email: kotlin.String? = null,

    @Json(name = "memberId")
    val memberId: kotlin.String? = null

)
