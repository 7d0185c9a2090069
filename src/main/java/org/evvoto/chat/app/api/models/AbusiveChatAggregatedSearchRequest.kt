/*
 * Holds a search request body with a filter string, page, page size and a reported value, all
 * required, plus an optional abusiveChatFilter enum that defaults to null when omitted from JSON.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param filter Filter
 * @param page Page
 * @param pageSize Size
 */


@JsonClass(generateAdapter = true)
data class AbusiveChatAggregatedSearchRequest (

    /* Filter */
    @Json(name = "filter")
    val filter: kotlin.String,

    /* Page */
    @Json(name = "page")
    val page: kotlin.Long,

    /* Size */
    @Json(name = "pageSize")
    val pageSize: kotlin.Long,

    @Json(name = "reported")
    val reported: kotlin.Long,

    @Json(name = "abusiveChatFilter")
    val abusiveChatFilter: AbusiveChatFilterEnum? = null
    ) {

    /**
     * Values: RESOLVED,UNRESOLVED,ALL
     */

    @JsonClass(generateAdapter = false)
    enum class AbusiveChatFilterEnum(val value: kotlin.String){
        @Json(name = "RESOLVED") RESOLVED("RESOLVED"),
        @Json(name = "UNRESOLVED") UNRESOLVED("UNRESOLVED"),
        @Json(name = "ALL") ALL("ALL");
    }
}
