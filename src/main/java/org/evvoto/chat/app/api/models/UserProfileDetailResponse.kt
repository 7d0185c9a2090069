/*
 * Describes the JSON shape of a user's profile for Moshi. The generated adapter maps each key
 * named in @Json to a property. Because every property is nullable with a null default, a key that
 * is absent or null in the payload leaves that property null rather than failing. The three nested
 * enums are read by Moshi's built-in enum handling, which matches the JSON string against each
 * constant's @Json name.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A user's profile details. */
@JsonClass(generateAdapter = true)
data class UserProfileDetailResponse (

    @Json(name = "accountCategory")
    val accountCategory: AccountCategoryEnum? = null,

    @Json(name = "avatarId")
    val avatarId: String? = null,

    @Json(name = "birthTimestamp")
    val birthTimestamp: Long? = null,

    @Json(name = "company")
    val company: CompanyResponse? = null,

    @Json(name = "deleted")
    val deleted: Boolean? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "email")
    val email: String? = null,

    @Json(name = "emailCompany")
    val emailCompany: String? = null,

    @Json(name = "emailPrivate")
    val emailPrivate: String? = null,

    @Json(name = "extendedUserId")
    val extendedUserId: Int? = null,

    @Json(name = "facebookUrl")
    val facebookUrl: String? = null,

    @Json(name = "firstName")
    val firstName: String? = null,

    @Json(name = "globalChatEnabled")
    val globalChatEnabled: Boolean? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "language")
    val language: String? = null,

    @Json(name = "lastName")
    val lastName: String? = null,

    @Json(name = "linkedinUrl")
    val linkedinUrl: String? = null,

    @Json(name = "mobileCompany")
    val mobileCompany: String? = null,

    @Json(name = "mobilePrivate")
    val mobilePrivate: String? = null,

    @Json(name = "occupation")
    val occupation: String? = null,

    @Json(name = "pendingValidation")
    val pendingValidation: Boolean? = null,

    @Json(name = "phoneCompany")
    val phoneCompany: String? = null,

    @Json(name = "phonePrivate")
    val phonePrivate: String? = null,

    @Json(name = "roomId")
    val roomId: Int? = null,

    @Json(name = "statusMessage")
    val statusMessage: String? = null,

    @Json(name = "twitterUrl")
    val twitterUrl: String? = null,

    @Json(name = "unionMemberVisibility")
    val unionMemberVisibility: Boolean? = null,

    @Json(name = "userBio")
    val userBio: String? = null,

    @Json(name = "userOrganizationRoles")
    val userOrganizationRoles: List<UserOrganizationRolesEnum>? = null,

    @Json(name = "userStatus")
    val userStatus: UserStatusEnum? = null
) {

    /**
     *
     * Values: INT,MTG,ANO
     */

    @JsonClass(generateAdapter = false)
    enum class AccountCategoryEnum(val value: String){
        @Json(name = "INT") INT("INT"),
        @Json(name = "MTG") MTG("MTG"),
        @Json(name = "ANO") ANO("ANO");
    }

    /**
     *
     * Values: VK,BR,SBV,JAV,BB
     */

    @JsonClass(generateAdapter = false)
    enum class UserOrganizationRolesEnum(val value: String){
        /**
         * userOrganizationRoles holds a list of these, so each array element must match one of
         * these five names. A single unknown element fails decoding of the whole response.
         */
        @Json(name = "VK") VK("VK"),
        @Json(name = "BR") BR("BR"),
        @Json(name = "SBV") SBV("SBV"),
        @Json(name = "JAV") JAV("JAV"),
        @Json(name = "BB") BB("BB");
    }

    /**
     *
     * Values: ONLINE,BUSY,OFFLINE
     */

    @JsonClass(generateAdapter = false)
    enum class UserStatusEnum(val value: String){
        /**
         * value repeats the wire string, so code that needs the status as text can read value
         * without going through Moshi; for example, BUSY.value is "BUSY".
         */
        @Json(name = "ONLINE") ONLINE("ONLINE"),
        @Json(name = "BUSY") BUSY("BUSY"),
        @Json(name = "OFFLINE") OFFLINE("OFFLINE");
    }

}
