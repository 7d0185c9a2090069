package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO Class representing request to attempt searching for search input.
 *
 * @param filter Filter to use for searching.
 */
@JsonClass(generateAdapter = true)
data class ChatSearchRequest(

    @Json(name = "filter")
    val filter: String? = null

)
