package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO Class representing request to attempt to check the given card code is valid.
 *
 * @param code Member card code.
 */
@JsonClass(generateAdapter = true)
data class CheckMemberCardCodeRequest(

    @Json(name = "code")
    val code: String

)
