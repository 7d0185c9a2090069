/*
 * Holds an error body as the API returns it, read and written by Moshi through a generated
 * adapter.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Every property is nullable and defaults to null, so JSON carrying any subset of these keys still
 * yields an instance.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "details")
    var details: Map<String, Any?>? = null,
    @Json(name = "error")
    var error: String? = null,
    @Json(name = "exceptionUID")
    var exceptionUID: String? = null,
    @Json(name = "message")
    var message: String? = null,
    @Json(name = "request")
    var request: String? = null,
    @Json(name = "status")
    var status: Int? = null,
    @Json(name = "timestamp")
    var timestamp: ZonedDateTime? = null,
    @Json(name = "validations")
    var validations: List<Map<String, Any?>>? = null
)
