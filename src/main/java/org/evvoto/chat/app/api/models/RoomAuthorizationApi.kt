/*
 * Pairs a required group with a required role, each drawn from a fixed enum set and serialized by
 * its @Json name.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomAuthorizationApi (

    @Json(name = "group")
    val group: RoomAuthorizationApi.GroupEnum,

    @Json(name = "role")
    val role: RoomAuthorizationApi.RoleEnum

) {

    @JsonClass(generateAdapter = false) 
    enum class GroupEnum(val value: kotlin.String)
    {
        @Json(name = "MITGLIED") MITGLIED("MITGLIED"),
        @Json(name = "FUNKTIONAER") FUNKTIONAER("FUNKTIONAER"),
        @Json(name = "BB") BB("BB"),
        @Json(name = "INTERRESENT") INTERRESENT("INTERRESENT");
    }

    @JsonClass(generateAdapter = false) 
    enum class RoleEnum(val value: kotlin.String)
    {
        @Json(name = "ADMIN") ADMIN("ADMIN"),
        @Json(name = "CO_ADMIN") CO_ADMIN("CO_ADMIN"),
        @Json(name = "USER") USER("USER");
    }
}
