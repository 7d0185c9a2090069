/*
 * Request body carrying a required feedback value, one of four fixed constants, and an optional
 * rhCaseId defaulting to null. Each enum constant's @Json name equals its value string, so JSON
 * uses the constant names unchanged.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RHCCreateFeedbackRequest(
    @Json(name = "feedback")
    val feedback: FeedbackEnum,
    @Json(name = "rhCaseId")
    val rhCaseId: String? = null
) {

    /**
     * Values: GESPRACH_VEREINBAREN,GESPRACH_VEREINBART,NACHVERFOLGUNG,BLOCKIERT
     */
    @JsonClass(generateAdapter = false)
    enum class FeedbackEnum(val value: String){
        @Json(name = "GESPRACH_VEREINBAREN")
        GESPRACH_VEREINBAREN("GESPRACH_VEREINBAREN"),
        @Json(name = "GESPRACH_VEREINBART")
        GESPRACH_VEREINBART("GESPRACH_VEREINBART"),
        @Json(name = "NACHVERFOLGUNG")
        NACHVERFOLGUNG("NACHVERFOLGUNG"),
        @Json(name = "BLOCKIERT")
        BLOCKIERT("BLOCKIERT");
    }
}
