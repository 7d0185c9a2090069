/*
 * Holds a report of an abusive chat as returned by the server. Every field is nullable and
 * defaults to null, so any of them may be absent from the JSON. Its generated Moshi adapter fills
 * the fields by key name.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbusiveChatReportResponse (

    @Json(name = "chatId")
    val chatId: kotlin.Long? = null,

    @Json(name = "created")
    val created: kotlin.Long? = null,

    @Json(name = "id")
    val id: kotlin.Int? = null,

    @Json(name = "participantIds")
    val participantIds: kotlin.collections.List<kotlin.Int>? = null,

    @Json(name = "reason")
    val reason: ReasonEnum? = null,

    @Json(name = "reporter")
    val reporter: SimpleUserResponse? = null,

    @Json(name = "resolvedTime")
    val resolvedTime: kotlin.Long? = null

) {

    /**
     * Values: HARASSMENT,RACISM,SHARING_INAPPROPRIATE_THINGS,CALLS_FOR_VIOLENCE,FALSE_NEWS,HATE_SPEECH,SPAM,SALE_SERVICES,SOMETHING_ELSE
     */
    @JsonClass(generateAdapter = false)
    enum class ReasonEnum(val value: kotlin.String){
        /**
         * These constants match the request's ReasonEnum but form a separate type, so converting
         * between the two needs a lookup by name or value.
         */
        @Json(name = "HARASSMENT") HARASSMENT("HARASSMENT"),
        @Json(name = "RACISM") RACISM("RACISM"),
        @Json(name = "SHARING_INAPPROPRIATE_THINGS") SHARING_INAPPROPRIATE_THINGS("SHARING_INAPPROPRIATE_THINGS"),
        @Json(name = "CALLS_FOR_VIOLENCE") CALLS_FOR_VIOLENCE("CALLS_FOR_VIOLENCE"),
        @Json(name = "FALSE_NEWS") FALSE_NEWS("FALSE_NEWS"),
        @Json(name = "HATE_SPEECH") HATE_SPEECH("HATE_SPEECH"),
        @Json(name = "SPAM") SPAM("SPAM"),
        @Json(name = "SALE_SERVICES") SALE_SERVICES("SALE_SERVICES"),
        @Json(name = "SOMETHING_ELSE") SOMETHING_ELSE("SOMETHING_ELSE");
    }

}
