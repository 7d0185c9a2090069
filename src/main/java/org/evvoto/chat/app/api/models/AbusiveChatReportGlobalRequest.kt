/*
 * Data class for a request body that reports a chat. It carries the chat id, a list of
 * ReportingMessage, one of nine reasons and two optional fields. The @JsonClass annotation pairs
 * it with the generated Moshi adapter, which reads and writes these five JSON keys.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only encrypted and selectedChatParticipantIds have defaults (null), so they are the only
 * parameters callers may omit; the adapter tracks them with mask bits 3 and 4.
 */
@JsonClass(generateAdapter = true)
data class AbusiveChatReportGlobalRequest (

    @Json(name = "chatId")
    val chatId: kotlin.Long,

    @Json(name = "messages")
    val messages: kotlin.collections.List<ReportingMessage>,

    @Json(name = "reason")
    val reason: AbusiveChatReportGlobalRequest.ReasonEnum,

    @Json(name = "encrypted")
    val encrypted: kotlin.Boolean? = null,

    @Json(name = "selectedChatParticipantIds")
    val selectedChatParticipantIds: kotlin.collections.List<kotlin.Int>? = null

) {

    /**
     * Values: HARASSMENT,RACISM,SHARING_INAPPROPRIATE_THINGS,CALLS_FOR_VIOLENCE,FALSE_NEWS,HATE_SPEECH,SPAM,SALE_SERVICES,SOMETHING_ELSE
     */
    @JsonClass(generateAdapter = false)
    enum class ReasonEnum(val value: kotlin.String) {
        @Json(name = "HARASSMENT") HARASSMENT("HARASSMENT"),
        @Json(name = "RACISM") RACISM("RACISM"),
        @Json(name = "SHARING_INAPPROPRIATE_THINGS") SHARING_INAPPROPRIATE_THINGS("SHARING_INAPPROPRIATE_THINGS"),
        @Json(name = "CALLS_FOR_VIOLENCE") CALLS_FOR_VIOLENCE("CALLS_FOR_VIOLENCE"),
        @Json(name = "FALSE_NEWS") FALSE_NEWS("FALSE_NEWS"),
        @Json(name = "HATE_SPEECH") HATE_SPEECH("HATE_SPEECH"),
        @Json(name = "SPAM") SPAM("SPAM"),
        @Json(name = "SALE_SERVICES") SALE_SERVICES("SALE_SERVICES"),
        @Json(name = "SOMETHING_ELSE") SOMETHING_ELSE("SOMETHING_ELSE")
    }

}
