/*
 * Describes a user as the API returns it, with company data, role codes and a presence status.
 * Moshi's generated adapter fills it, and every property is nullable with a null default, so
 * absent keys stay null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendedFilteredUserResponse(
    @Json(name = "avatarId")
    var avatarId: String? = null,
    @Json(name = "company")
    var company: CompanyResponse? = null,
    @Json(name = "companyList")
    var companyList: List<CompanyResponse>? = null,
    @Json(name = "deleted")
    var deleted: Boolean? = null,
    @Json(name = "email")
    var email: String? = null,
    @Json(name = "firstName")
    var firstName: String? = null,
    @Json(name = "fullName")
    var fullName: String? = null,
    @Json(name = "globalChatEnabled")
    var globalChatEnabled: Boolean? = null,
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "lastName")
    var lastName: String? = null,
    @Json(name = "locked")
    var locked: Boolean? = null,
    @Json(name = "statusMessage")
    var statusMessage: String? = null,
    @Json(name = "userOrganizationRoles")
    var userOrganizationRoles: List<UserOrganizationRolesEnum>? = null,
    @Json(name = "userStatus")
    var userStatus: UserStatusEnum? = null
) {
    /**
     * Values: VK,BR,SBV,JAV,BB
     */
    @JsonClass(generateAdapter = false)
    enum class UserOrganizationRolesEnum(val value: String) {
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
    enum class UserStatusEnum(val value: String) {
        /**
         * ONLINE, BUSY and OFFLINE are the only statuses accepted when parsing, and value holds
         * the same text as the wire name.
         */
        @Json(name = "ONLINE") ONLINE("ONLINE"),
        @Json(name = "BUSY") BUSY("BUSY"),
        @Json(name = "OFFLINE") OFFLINE("OFFLINE");
    }
}
