/*
 * Describes the request for one page of posts: a feed filter, a page number and a page size, all
 * required, plus an optional text filter that defaults to null. Its JSON adapter maps these fields
 * by their Json names.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostAggregatedRequest (

    @Json(name = "feedFilter")
    var feedFilter: FeedFilterEnum,

    @Json(name = "page")
    var page: kotlin.Long,

    @Json(name = "pageSize")
    var pageSize: kotlin.Long,

    @Json(name = "filter")
    var filter: String? = null

) {

    /**
     * Has the same constants and wire names as PostAggregatedCountRequest.FeedFilterEnum, but it
     * is a separate type, so values must be converted by name between the two.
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
