/*
 * Request body that names a chat by id, the ids of its messages as strings and one of nine
 * reasons. All three fields are required, so the paired generated adapter throws when any of them
 * is absent or null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbusiveChatReportRequest (

    @Json(name = "chatId")
    val chatId: kotlin.Long,

    @Json(name = "messageIds")
    val messageIds: kotlin.collections.List<kotlin.String>,

    @Json(name = "reason")
    val reason: AbusiveChatReportRequest.ReasonEnum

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
