/*
 * Request body that names which feed to count, with an optional free-text filter that is null when
 * left out of the JSON.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedsAggregatedCountRequest(
    @Json(name = "feedFilter") val feedFilter: FeedFilterEnum,
    @Json(name = "filter") val filter: String? = null,
) {
    @JsonClass(generateAdapter = false)
    enum class FeedFilterEnum(private val value: String) {
        @Json(name = "ALL") ALL("ALL"),
        @Json(name = "MY_POSTS") MY_POSTS("MY_POSTS"),
        @Json(name = "SUPPORTED_BY_ME") SUPPORTED_BY_ME("SUPPORTED_BY_ME"),
        @Json(name = "BOOKMARKED_BY_ME") BOOKMARKED_BY_ME("BOOKMARKED_BY_ME"),
        @Json(name = "INTERESTING") INTERESTING("INTERESTING"),
        @Json(name = "WORTH_KNOWING") WORTH_KNOWING("WORTH_KNOWING"),
        @Json(name = "PROBLEM_MANAGEMENT") PROBLEM_MANAGEMENT("PROBLEM_MANAGEMENT"),
    }
}
