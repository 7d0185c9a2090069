/*
 * Response model for one abusive chat's details: the report, its status, the chat, its messages,
 * participants, problem managers, anonymized supervisors and a read flag. Every field is optional
 * and defaults to null. The nested enum's constants are mapped to the JSON strings RESOLVED and
 * NOT_PROCESSED by their @Json names, and each constant's value holds that same text.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbusiveChatDetailResponse(
    @Json(name="abusiveReport")
    var abusiveReport : AbusiveChatReportResponse? = null,
    @Json(name="abusiveStatus")
    var abusiveStatus : AbusiveStatusEnum? = null,
    @Json(name="anonymizedCompanySupervisors")
    var anonymizedCompanySupervisors : List<AnonymizedCompanySupervisors>? = null,
    @Json(name="chat")
    var chat : ChatResponse? = null,
    @Json(name="messages")
    var messages : List<ChatMessageResponse>? = null,
    @Json(name="participants")
    var participants : List<FilteredUserResponse>? = null,
    @Json(name="problemManagers")
    var problemManagers : List<FilteredUserResponse>? = null,
    @Json(name="read")
    var read : Boolean? = null
){

    @JsonClass(generateAdapter = false)
    enum class AbusiveStatusEnum(val value: String) {
        @Json(name ="RESOLVED") RESOLVED("RESOLVED"),
        @Json(name ="NOT_PROCESSED") NOT_PROCESSED("NOT_PROCESSED");
    }
}
