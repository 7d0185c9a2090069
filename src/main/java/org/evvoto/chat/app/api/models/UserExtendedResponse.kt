/*
 * Describes one user's extended profile as a JSON shape that Moshi reads and writes. Nested enums
 * fix the allowed strings for account category, organization roles and status. Every property is
 * nullable and defaults to null, so a key missing from the JSON leaves its property null instead
 * of failing parsing.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use an adapter built by its code generator at compile time
 * rather than reflection, so that annotation processor must run for this class to parse.
 */
@JsonClass(generateAdapter = true)
data class UserExtendedResponse(

	@Json(name="accountCategory")
	var accountCategory: AccountCategoryEnum? = null,

	@Json(name="avatarUid")
	var avatarUid: String? = null,

	@Json(name="birthTimestamp")
	var birthTimestamp: Long? = null,

	@Json(name="company")
	var company: CompanyResponse? = null,

	@Json(name="description")
	var description: String? = null,

	@Json(name="email")
	var email: String? = null,

	@Json(name="emailCompany")
	var emailCompany: String? = null,

	@Json(name="emailPrivate")
	var emailPrivate: String? = null,

	@Json(name="extendedUserId")
	var extendedUserId: Int? = null,

	@Json(name="facebookUrl")
	var facebookUrl: String? = null,

	@Json(name="firstName")
	var firstName: String? = null,

	@Json(name="id")
	var id: Int? = null,

	@Json(name="language")
	var language: String? = null,

	@Json(name="lastName")
	var lastName: String? = null,

	@Json(name="linkedinUrl")
	var linkedinUrl: String? = null,

	@Json(name="mobileCompany")
	var mobileCompany: String? = null,

	@Json(name="mobilePrivate")
	var mobilePrivate: String? = null,

	@Json(name="occupation")
	var occupation: String? = null,

	@Json(name="pendingValidation")
	var pendingValidation: Boolean? = null,

	@Json(name="phoneCompany")
	var phoneCompany: String? = null,

	@Json(name="phonePrivate")
	var phonePrivate: String? = null,

	@Json(name="spaceId")
	var spaceId: Int? = null,

	@Json(name="statusMessage")
	var statusMessage: String? = null,

	@Json(name="twitterUrl")
	var twitterUrl: String? = null,

	@Json(name="unionMemberVisibility")
	var unionMemberVisibility: Boolean? = null,

	@Json(name="userOrganizationRoles")
	var userOrganizationRoles: List<UserOrganizationRolesEnum?>? = null,

	@Json(name="userStatus")
	var userStatus: UserStatusEnum? = null


) {


	// Left to Moshi's built-in enum adapter, which matches each constant by its @Json name. A
	// string not listed here makes parsing fail rather than yield null.
	@JsonClass(generateAdapter=false)
	enum class AccountCategoryEnum(private val value: String) {

		@Json(name="INT")INT("INT"),
		@Json(name="MTG")MTG("MTG"),
		@Json(name="ANO")ANO("ANO")


	}

	// The list and its elements are both nullable, so a JSON null entry is kept as null. An
	// unknown role string still fails the whole response.
	@JsonClass(generateAdapter=false)
	enum class UserOrganizationRolesEnum(private val value: String) {

		@Json(name="VK")VK("VK"),
		@Json(name="BR")BR("BR"),
		@Json(name="SBV")SBV("SBV"),
		@Json(name="JAV")JAV("JAV")


	}

	// Constants are written back out under the same @Json names, so a status that is read and then
	// re-serialized keeps its original string.
	@JsonClass(generateAdapter=false)
	enum class UserStatusEnum(private val value: String) {

		@Json(name="ONLINE")ONLINE("ONLINE"),
		@Json(name="BUSY")BUSY("BUSY"),
		@Json(name="OFFLINE")OFFLINE("OFFLINE")


	}

}
