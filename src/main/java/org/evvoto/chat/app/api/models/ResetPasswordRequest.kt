/*
 * Models a request with a required passwordNew and an optional token, both JSON strings.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordRequest (

    @Json(name = "passwordNew")
    val passwordNew: kotlin.String,

    @Json(name = "token")
    val token: kotlin.String? = null

)
