/*
 * Describes the request body for counting posts: a required feed filter and an optional text
 * filter that defaults to null when the key is absent from JSON. Its JSON adapter maps both fields
 * by the names in their Json annotations.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostAggregatedCountRequest (

    @Json(name = "feedFilter")
    var feedFilter: FeedFilterEnum,

    @Json(name = "filter")
    var filter: String? = null

) {

    /**
     * Each constant's value and Json name equal its own name. It is a separate type from
     * PostAggregatedRequest.FeedFilterEnum even though the constants match.
     */
    @JsonClass(generateAdapter = false)
    enum class FeedFilterEnum(val value: String) {
        @Json(name = "ALL")
        ALL("ALL"),
        @Json(name = "MY_POSTS")
        MY_POSTS("MY_POSTS"),
        @Json(name = "SUPPORTED_BY_ME")
        SUPPORTED_BY_ME("SUPPORTED_BY_ME"),
        @Json(name = "BOOKMARKED_BY_ME")
        BOOKMARKED_BY_ME("BOOKMARKED_BY_ME"),
        @Json(name = "INTERESTING")
        INTERESTING("INTERESTING"),
        @Json(name = "WORTH_KNOWING")
        WORTH_KNOWING("WORTH_KNOWING"),
        @Json(name = "PROBLEM_MANAGEMENT")
        PROBLEM_MANAGEMENT("PROBLEM_MANAGEMENT"),
        @Json(name = "PROBLEM_MANAGEMENT_CHAT")
        PROBLEM_MANAGEMENT_CHAT("PROBLEM_MANAGEMENT_CHAT"),
        @Json(name = "ROOM")
        ROOM("ROOM");

    }
}
