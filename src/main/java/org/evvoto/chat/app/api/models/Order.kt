/*
 * Describes one sort criterion: the property name, a direction, case handling and null placement,
 * plus ascending and descending flags. Moshi maps every field to the JSON key of the same name,
 * and each field stays null when its key is absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Order (

    @Json(name="ascending")
    var ascending: Boolean? = null,

    @Json(name="descending")
    var descending: Boolean? = null,

    @Json(name="direction")
    var direction: Order.DirectionEnum? = null,

    @Json(name="ignoreCase")
    var ignoreCase: Boolean? = null,

    @Json(name="nullHandling")
    var nullHandling: Order.NullHandlingEnum? = null,

    @Json(name="property")
    var property: kotlin.String? = null

) {

    /**
     * Values: ASC,DESC
     */
    @JsonClass(generateAdapter = false)
    enum class DirectionEnum(val value: kotlin.String){

        @Json(name = "ASC")
        ASC("ASC"),

        @Json(name = "DESC")
        DESC("DESC");
    }

    /**
     * Values: NATIVE,NULLS_FIRST,NULLS_LAST
     */
    @JsonClass(generateAdapter = false)
    enum class NullHandlingEnum(val value: kotlin.String){

        @Json(name = "NATIVE")
        NATIVE("NATIVE"),

        @Json(name = "NULLS_FIRST")
        NULLS_FIRST("NULLS_FIRST"),

        @Json(name = "NULLS_LAST")
        NULLS_LAST("NULLS_LAST");
    }
}
