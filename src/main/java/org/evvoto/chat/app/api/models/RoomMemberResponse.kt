/*
 * Holds one room member as read from or written to JSON through Moshi. Every property is nullable,
 * mutable and defaults to null, so a field missing from a payload stays null. Three nested enums
 * limit the role, organization-role and status fields to fixed wire strings.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses RoomMemberResponseJsonAdapter for this class. That
 * adapter's name list, mask bits and constructor parameter types follow the property order here,
 * so adding, removing or reordering a property means changing both files.
 */
@JsonClass(generateAdapter = true)
data class RoomMemberResponse(
    @Json(name = "avatarId")
    var avatarId: kotlin.String? = null,
    @Json(name = "canUnlock")
    var canUnlock: kotlin.Boolean? = null,
    @Json(name = "company")
    var company: CompanyResponse? = null,
    @Json(name = "deleted")
    var deleted: kotlin.Boolean? = null,
    @Json(name = "email")
    var email: kotlin.String? = null,
    @Json(name = "firstName")
    var firstName: kotlin.String? = null,
    @Json(name = "fullName")
    var fullName: kotlin.String? = null,
    @Json(name = "globalChatEnabled")
    var globalChatEnabled: kotlin.Boolean? = null,
    @Json(name = "id")
    var id: kotlin.Int? = null,
    @Json(name = "lastName")
    var lastName: kotlin.String? = null,
    @Json(name = "locked")
    var locked: kotlin.Boolean? = null,
    @Json(name = "roomRole")
    var roomRole: RoomMemberResponse.RoomRoleEnum? = null,
    @Json(name = "statusMessage")
    var statusMessage: kotlin.String? = null,
    @Json(name = "userOrganizationRoles")
    var userOrganizationRoles: kotlin.collections.List<RoomMemberResponse.UserOrganizationRolesEnum>? = null,
    @Json(name = "userStatus")
    var userStatus: RoomMemberResponse.UserStatusEnum? = null
) {

    /**
     * Values: ADMIN,CO_ADMIN,USER
     */
    @JsonClass(generateAdapter = false)
    enum class RoomRoleEnum(val value: kotlin.String) {
        @Json(name = "ADMIN") ADMIN("ADMIN"),
        @Json(name = "CO_ADMIN") CO_ADMIN("CO_ADMIN"),
        @Json(name = "USER") USER("USER");
    }

    /**
     * Values: VK,BR,SBV,JAV,BB
     */
    @JsonClass(generateAdapter = false)
    enum class UserOrganizationRolesEnum(val value: kotlin.String) {
        /**
         * Organization roles arrive as a JSON array of these names, and the list keeps the array's
         * order and any duplicates.
         */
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
        @Json(name = "ONLINE") ONLINE("ONLINE"),
        @Json(name = "BUSY") BUSY("BUSY"),
        @Json(name = "OFFLINE") OFFLINE("OFFLINE");
    }
}
