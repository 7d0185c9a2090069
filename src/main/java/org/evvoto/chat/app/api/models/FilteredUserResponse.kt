/*
 * Holds a user record as received from the API, with every property nullable and defaulting to
 * null, so a JSON object may leave out any key. The nested enums list the allowed strings for
 * organization roles and user status.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi looks up the adapter for this class by the name FilteredUserResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class FilteredUserResponse (

    @Json(name = "avatarId")
    val avatarId: kotlin.String? = null,

    @Json(name = "company")
    val company: CompanyResponse? = null,

    @Json(name = "deleted")
    val deleted: kotlin.Boolean? = null,

    @Json(name = "email")
    val email: kotlin.String? = null,

    @Json(name = "firstName")
    val firstName: kotlin.String? = null,

    @Json(name = "fullName")
    val fullName: kotlin.String? = null,

    @Json(name = "globalChatEnabled")
    val globalChatEnabled: kotlin.Boolean? = null,

    @Json(name = "id")
    val id: kotlin.Int? = null,

    @Json(name = "lastName")
    val lastName: kotlin.String? = null,

    @Json(name = "locked")
    val locked: kotlin.Boolean? = null,

    @Json(name = "statusMessage")
    val statusMessage: kotlin.String? = null,

    @Json(name = "userOrganizationRoles")
    val userOrganizationRoles: kotlin.collections.List<UserOrganizationRolesEnum>? = null,

    @Json(name = "userStatus")
    val userStatus: UserStatusEnum? = null
) {

    /**
     * Values: VK,BR,SBV,JAV,BB
     */

    @JsonClass(generateAdapter = false)
    enum class UserOrganizationRolesEnum(val value: kotlin.String) {
        @Json(name = "VK") VK("VK"),
        @Json(name = "BR") BR("BR"),
        @Json(name = "SBV") SBV("SBV"),
        @Json(name = "JAV") JAV("JAV"),
        @Json(name = "BB") BB("BB");
    }

    /**
     * Values: ONLINE,BUSY,OFFLINE
     */

    @JsonClass(generateAdapter = false)
    enum class UserStatusEnum(val value: kotlin.String) {
        /**
         * Same rule as the roles: any other status string fails to parse.
         */
        @Json(name = "ONLINE") ONLINE("ONLINE"),
        @Json(name = "BUSY") BUSY("BUSY"),
        @Json(name = "OFFLINE") OFFLINE("OFFLINE");
    }

}
