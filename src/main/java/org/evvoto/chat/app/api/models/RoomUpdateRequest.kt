/*
 * Describes the JSON body for updating a room, with an adapter generated by Moshi. The five
 * parameters without defaults must be present in the JSON, while the five defaulted ones may be
 * absent and then become null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomUpdateRequest(
    @Json(name = "authorizationGroups")
    val authorizationGroups: List<AuthorizationGroupsEnum>,
    @Json(name = "authorizationRoles")
    val authorizationRoles: List<RoomAuthorizationApi>,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "roomInteractions")
    val roomInteractions: List<RoomInteractionsEnum>,
    @Json(name = "author")
    val author: UserReference? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "listingMembersEnabled")
    val listingMembersEnabled: Boolean? = null,
    @Json(name = "logoId")
    val logoId: String? = null,
    @Json(name = "sharePostsEnabled")
    val sharePostsEnabled: Boolean? = null
) {

    @JsonClass(generateAdapter = false)
    enum class AuthorizationGroupsEnum(private val value: String) {
        @Json(name = "MITGLIED") MITGLIED("MITGLIED"),
        @Json(name = "FUNKTIONAER") FUNKTIONAER("FUNKTIONAER"),
        @Json(name = "BB") BB("BB"),
        @Json(name = "INTERRESENT") INTERRESENT("INTERRESENT")
    }
    @JsonClass(generateAdapter = false)
    enum class RoomInteractionsEnum(val value: String) {
        @Json(name = "POST_CREATION") CREATION("POST_CREATION"),
        @Json(name = "POST_COMMENTING") COMMENTING("POST_COMMENTING"),
        @Json(name = "POST_SUPPORTING") SUPPORTING("POST_SUPPORTING"),
        @Json(name = "POST_ISSUE_CREATION") ISSUE_CREATION("POST_ISSUE_CREATION")
    }
}
