/*
 * Pairs a user id with a list of roles, each of which must be ADMIN, CO_ADMIN or USER as spelled
 * by the @Json names.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param id id
 * @param roles user types
 */

@JsonClass(generateAdapter = true)
data class UserRoleWrapper(

    @Json(name = "id")
    val id: Int,

    @Json(name = "roles")
    val roles: List<RolesEnum>

) {

    /**
    * Values: ADMIN,CO_ADMIN,USER
    */
    @JsonClass(generateAdapter = false)
    enum class RolesEnum(val value: kotlin.String) {
        @Json(name = "ADMIN") ADMIN("ADMIN"),
        @Json(name = "CO_ADMIN") CO_ADMIN("CO_ADMIN"),
        @Json(name = "USER") USER("USER");
    }

}
