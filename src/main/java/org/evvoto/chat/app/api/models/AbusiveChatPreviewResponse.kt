/*
 * Holds a mutable preview of an abusive chat, serialized by the generated adapter that @JsonClass
 * requests. Every property is nullable and defaults to null when its key is missing.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbusiveChatPreviewResponse(

    @Json(name = "abusiveReport")
    var abusiveReport: AbusiveChatReportResponse? = null,

    @Json(name = "abusiveStatus")
    var abusiveStatus: AbusiveStatusEnum? = null,

    @Json(name = "chat")
    var chat: ChatResponse? = null,

    @Json(name = "participants")
    var participants: List<FilteredUserResponse>? = null,

    @Json(name = "read")
    var read: Boolean? = null

) {

    /**
     * Values: RESOLVED,NOT_PROCESSED
     */

    @JsonClass(generateAdapter = false)
    enum class AbusiveStatusEnum(val value: String) {
        @Json(name = "RESOLVED")
        RESOLVED("RESOLVED"),
        @Json(name = "NOT_PROCESSED")
        NOT_PROCESSED("NOT_PROCESSED");

    }

}
