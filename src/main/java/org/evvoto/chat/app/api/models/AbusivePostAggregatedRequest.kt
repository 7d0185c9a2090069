/*
 * Request body for a paged query of aggregated post reports, holding a text filter, a Long
 * firstTimeReported, page and pageSize numbers, and two enum filters. Every field is required.
 * Each enum constant's @Json name equals its value string, so the JSON text and value match.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbusivePostAggregatedRequest (

    @Json(name = "filter")
    val filter: kotlin.String,

    @Json(name = "firstTimeReported")
    val firstTimeReported: kotlin.Long,

    @Json(name = "page")
    val page: kotlin.Long,

    @Json(name = "pageSize")
    val pageSize: kotlin.Long,

    @Json(name = "resolvedFilter")
    val resolvedFilter: AbusivePostAggregatedRequest.ResolvedFilterEnum,

    @Json(name = "visibilityFilter")
    val visibilityFilter: AbusivePostAggregatedRequest.VisibilityFilterEnum

) {

    /**
     * Values: RESOLVED,UNRESOLVED,ALL
     */
    @JsonClass(generateAdapter = false)
    enum class ResolvedFilterEnum(val value: kotlin.String) {

        @Json(name = "RESOLVED")
        RESOLVED("RESOLVED"),

        @Json(name = "UNRESOLVED")
        UNRESOLVED("UNRESOLVED"),

        @Json(name = "ALL")
        ALL("ALL");

    }


    /**
     * Values: HIDDEN,VISIBLE,ALL
     */
    @JsonClass(generateAdapter = false)
    enum class VisibilityFilterEnum(val value: kotlin.String) {

        @Json(name = "HIDDEN")
        HIDDEN("HIDDEN"),

        @Json(name = "VISIBLE")
        VISIBLE("VISIBLE"),

        @Json(name = "ALL")
        ALL("ALL");

    }

}
