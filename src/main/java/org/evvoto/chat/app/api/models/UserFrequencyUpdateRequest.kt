/*
 * Holds the JSON body for changing a user's frequency setting, which must be DAY, WEEK or MONTH. A
 * generated Moshi adapter handles its conversion.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public data class UserFrequencyUpdateRequest(
    @Json(name = "frequency")
    public var frequency: FrequencyEnum,
) {
    @JsonClass(
        generateAdapter = false
    )
    public enum class FrequencyEnum(
        private val `value`: kotlin.String,
    ) {
        @Json(name = "DAY")
        DAY("DAY"),
        @Json(name = "WEEK")
        WEEK("WEEK"),
        @Json(name = "MONTH")
        MONTH("MONTH"),
    }
}
