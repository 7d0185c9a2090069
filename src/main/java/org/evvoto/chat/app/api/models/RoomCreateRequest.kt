/*
 * Describes the request body for creating a room: required lists of groups, roles and
 * interactions, a company id and a name, plus an optional description, logo id and share flag that
 * default to null. The nested enums fix the string each constant carries in JSON.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomCreateRequest(

    @Json(name = "authorizationGroups")
    val authorizationGroups: List<RoomCreateRequest.AuthorizationGroupsEnum>,

    @Json(name = "authorizationRoles")
    val authorizationRoles: List<RoomAuthorizationApi>,

    @Json(name = "companyId")
    val companyId: Int,

    @Json(name = "name")
    val name: String,

    @Json(name = "roomInteractions")
    val roomInteractions: List<RoomCreateRequest.RoomInteractionsEnum>,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "logoId")
    val logoId: String? = null,

    @Json(name = "sharePostsEnabled")
    val sharePostsEnabled: Boolean? = null
) {

    @JsonClass(generateAdapter = false)
    enum class AuthorizationGroupsEnum(val value: kotlin.String) {
        /**
         * Each constant's value equals its Json name, so value gives the wire string wherever it
         * is needed.
         */
        @Json(name = "MITGLIED") MITGLIED("MITGLIED"),
        @Json(name = "FUNKTIONAER") FUNKTIONAER("FUNKTIONAER"),
        @Json(name = "BB") BB("BB"),
        @Json(name = "INTERRESENT") INTERRESENT("INTERRESENT"),
    }

    @JsonClass(generateAdapter = false)
    enum class RoomInteractionsEnum(val value: kotlin.String) {
        /**
         * Constant names drop the POST_ prefix, but the Json annotation keeps it on the wire, so
         * CREATION reads and writes as POST_CREATION.
         */
        @Json(name = "POST_CREATION") CREATION("POST_CREATION"),
        @Json(name = "POST_COMMENTING") COMMENTING("POST_COMMENTING"),
        @Json(name = "POST_SUPPORTING") SUPPORTING("POST_SUPPORTING"),
        @Json(name = "POST_ISSUE_CREATION") ISSUE_CREATION("POST_ISSUE_CREATION"),
    }
}
