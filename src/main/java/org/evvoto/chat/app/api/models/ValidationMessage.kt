/*
 * Holds an optional code, message and list of string parameters, each null when absent from the
 * JSON.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationMessage(
    @param:Json(name = "code")
    val code: String? = null,
    @param:Json(name = "message")
    val message: String? = null,
    @param:Json(name = "parameters")
    val parameters: List<String>? = null,
)
