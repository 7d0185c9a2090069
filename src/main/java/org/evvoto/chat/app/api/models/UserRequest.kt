/*
 * Describes one page of a user listing query. The page number and page size are required, while
 * the sort field, sort direction and string filter are optional and default to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param page page
 * @param pageSize page size
 */

@JsonClass(generateAdapter = true)
data class UserRequest(

    @Json(name = "page")
    val page: kotlin.Long,

    @Json(name = "pageSize")
    val pageSize: kotlin.Long,

    @Json(name = "orderByField")
    val orderByField: UserRequest.OrderByFieldEnum? = null,

    @Json(name = "sortingType")
    val sortingType: UserRequest.SortingTypeEnum? = null,

    @Json(name = "usersFilter")
    val usersFilter: kotlin.String? = null

) {

    /**
    * Values: FIRST_NAME,LAST_NAME
    */
    @JsonClass(generateAdapter = false)
    enum class OrderByFieldEnum(val value: kotlin.String) {
        /**
         * Only first or last name can be chosen as the sort key; the built-in enum adapter rejects
         * any other string.
         */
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
