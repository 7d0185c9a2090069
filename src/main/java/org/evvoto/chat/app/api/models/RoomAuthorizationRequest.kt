/*
 * Request body naming a group and a role, each limited to fixed enum constants. Moshi reads and
 * writes it through RoomAuthorizationRequestJsonAdapter, and both fields are required.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomAuthorizationRequest (

    @Json(name = "group")
    val group: GroupEnum,

    @Json(name = "role")
    val role: RoleEnum

) {

    /**
     * 
     * Values: MITGLIED,FUNKTIONAER,INTERRESENT,BB
     */
    @JsonClass(generateAdapter = false)
    enum class GroupEnum(val value: kotlin.String){
        @Json(name = "MITGLIED") MITGLIED("MITGLIED"),
        @Json(name = "FUNKTIONAER") FUNKTIONAER("FUNKTIONAER"),
        @Json(name = "INTERRESENT") INTERRESENT("INTERRESENT"),
        @Json(name = "BB") BB("BB");
    }

    /**
     * 
     * Values: ADMIN,CO_ADMIN,USER
     */
    @JsonClass(generateAdapter = false)
    enum class RoleEnum(val value: kotlin.String){
        @Json(name = "ADMIN") ADMIN("ADMIN"),
        @Json(name = "CO_ADMIN") CO_ADMIN("CO_ADMIN"),
        @Json(name = "USER") USER("USER");
    }
}
