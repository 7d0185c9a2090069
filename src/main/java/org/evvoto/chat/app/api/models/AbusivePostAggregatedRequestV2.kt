/*
 * Defines a Moshi request body for fetching aggregated abuse reports page by page, with a text
 * filter, a first-reported timestamp and three enum filters. Each enum constant is written to JSON
 * as the string in its @Json name, and that string matches its value field. Only resolvedFilter
 * may be left out; it defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbusivePostAggregatedRequestV2(

    @Json(name = "filter")
    val filter: String,

    @Json(name = "firstTimeReported")
    val firstTimeReported: Long,

    @Json(name = "page")
    val page: Long,

    @Json(name = "pageSize")
    val pageSize: Long,

    @Json(name = "statusFilter")
    val statusFilter: StatusFilterEnum,

    @Json(name = "visibilityFilter")
    val visibilityFilter: VisibilityFilterEnum,

    @Json(name = "resolvedFilter")
    val resolvedFilter: ResolvedFilterEnum? = null

) {

    /**
    * 
    * Values: RESOLVED,UNRESOLVED,ALL
    */
    @JsonClass(generateAdapter = false)
    enum class ResolvedFilterEnum(val value: kotlin.String) {
    
        @Json(name = "RESOLVED") RESOLVED("RESOLVED"),
    
        @Json(name = "UNRESOLVED") UNRESOLVED("UNRESOLVED"),
    
        @Json(name = "ALL") ALL("ALL");
    }


    /**
    * 
    * Values: EDITED,UNEDITED,ALL
    */
    @JsonClass(generateAdapter = false)
    enum class StatusFilterEnum(val value: kotlin.String) {
    
        /**
         * ALL appears in each of the three enums as a separate constant, so the types can't be
         * swapped for each other.
         */
        @Json(name = "EDITED") EDITED("EDITED"),
    
        @Json(name = "UNEDITED") UNEDITED("UNEDITED"),
    
        @Json(name = "ALL") ALL("ALL");
    }


    /**
    * 
    * Values: HIDDEN,VISIBLE,ALL
    */
    @JsonClass(generateAdapter = false)
    enum class VisibilityFilterEnum(val value: kotlin.String) {
    
        @Json(name = "HIDDEN") HIDDEN("HIDDEN"),
    
        @Json(name = "VISIBLE") VISIBLE("VISIBLE"),
    
        @Json(name = "ALL") ALL("ALL");
    }


}
