/*
 * Request body for an aggregated feed page: a feed filter, a page number and a page size are
 * required, and an optional filter string defaults to null. The nested enum's @Json names are the
 * exact strings exchanged in JSON, so an unknown filter string is rejected when read.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedAggregatedRequest (

        @Json(name = "feedFilter")
        var feedFilter: FeedAggregatedRequest.FeedFilterEnum,

        @Json(name = "page")
        var page: Long,

        @Json(name = "pageSize")
        var pageSize: Long,

        @Json(name = "filter")
        var filter: String? = null

) {

    /**
     * Values: ALL,MY_POSTS,SUPPORTED_BY_ME,BOOKMARKED_BY_ME,INTERESTING,WORTH_KNOWING,PROBLEM_MANAGEMENT
     */
    @JsonClass(generateAdapter = false)
    enum class FeedFilterEnum(
        private val value: kotlin.String
    ) {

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
        PROBLEM_MANAGEMENT("PROBLEM_MANAGEMENT")
    }
}
