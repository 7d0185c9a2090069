/*
 * Holds the body of a paged search scoped to one room, read and written by Moshi. page, pageSize
 * and roomId are required, while the ordering field, sort direction and users filter default to
 * null when the JSON leaves them out.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomMemberNonMemberSearchRequest (

    @Json(name = "page")
    val page: kotlin.Long,

    @Json(name = "pageSize")
    val pageSize: kotlin.Long,

    @Json(name = "roomId")
    val roomId: kotlin.Int,

    @Json(name = "orderByField")
    val orderByField: RoomMemberNonMemberSearchRequest.OrderByFieldEnum? = null,

    @Json(name = "sortingType")
    val sortingType: RoomMemberNonMemberSearchRequest.SortingTypeEnum? = null,

    @Json(name = "usersFilter")
    val usersFilter: kotlin.String? = null

) {

    /**
     * Values: FIRST_NAME,LAST_NAME
     */
    @JsonClass(generateAdapter = false)
    enum class OrderByFieldEnum(val value: kotlin.String) {
        @Json(name = "FIRST_NAME") FIRST_NAME("FIRST_NAME"),
        @Json(name = "LAST_NAME") LAST_NAME("LAST_NAME");
    }
    /**
     * Values: ASC,DESC
     */
    @JsonClass(generateAdapter = false)
    enum class SortingTypeEnum(val value: kotlin.String) {
        @Json(name = "ASC") ASC("ASC"),
        @Json(name = "DESC") DESC("DESC");
    }

}
