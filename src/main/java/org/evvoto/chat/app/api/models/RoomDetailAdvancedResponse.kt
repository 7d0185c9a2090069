/*
 * Moshi decodes a room's detailed JSON response into this immutable data class, matching each
 * property to its JSON key through its @Json name. Every property is nullable and defaults to
 * null, so a key missing from the payload decodes to null instead of failing. The two nested enums
 * turn the string arrays for authorization groups and room interactions into typed constants.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi's code generation to build the adapter for this class, so decoding does not rely on
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class RoomDetailAdvancedResponse(
    @Json(name="active") val active: kotlin.Boolean? = null,
    @Json(name="author") val author: SimpleUserResponse? = null,
    @Json(name="authorizationGroups") val authorizationGroups: kotlin.collections.List<AuthorizationGroupsEnum>? = null,
    @Json(name="authorizationRoles") val authorizationRoles: kotlin.collections.List<RoomAuthorizationApi>? = null,
    @Json(name="companyId") val companyId: kotlin.Int? = null,
    @Json(name="created") val created: kotlin.Long? = null,
    @Json(name="default") val default: kotlin.Boolean? = null,
    @Json(name="description") val description: kotlin.String? = null,
    @Json(name="id") val id: kotlin.Int? = null,
    @Json(name="listingMembersEnabled") val listingMembersEnabled: kotlin.Boolean? = null,
    @Json(name="logoUid") val logoUid: kotlin.String? = null,
    @Json(name="memberCount") val memberCount: kotlin.Long? = null,
    @Json(name="name") val name: kotlin.String? = null,
    @Json(name="permissions") val permissions: kotlin.collections.List<kotlin.String>? = null,
    @Json(name="roomInteractions") val roomInteractions: kotlin.collections.List<RoomInteractionsEnum>? = null,
    @Json(name="sharePostsEnabled") val sharePostsEnabled: kotlin.Boolean? = null,
    @Json(name="unreadCount") val unreadCount: kotlin.Long? = null,
    @Json(name="upperedName") val upperedName: kotlin.String? = null
) {

    /**
     * Values: MITGLIED,FUNKTIONAER,BB,INTERRESENT
     */
    @JsonClass(generateAdapter = false)
    enum class AuthorizationGroupsEnum(val value: kotlin.String) {
        @Json(name = "MITGLIED") MITGLIED("MITGLIED"),
        @Json(name = "FUNKTIONAER") FUNKTIONAER("FUNKTIONAER"),
        @Json(name = "BB") BB("BB"),
        @Json(name = "INTERRESENT") INTERRESENT("INTERRESENT");
    }

    /**
     * Values: POST_CREATION,POST_COMMENTING,POST_SUPPORTING,POST_ISSUE_CREATION
     */
    @JsonClass(generateAdapter = false)
    enum class RoomInteractionsEnum(val value: kotlin.String) {
        @Json(name = "POST_CREATION") CREATION("POST_CREATION"),
        @Json(name = "POST_COMMENTING") COMMENTING("POST_COMMENTING"),
        @Json(name = "POST_SUPPORTING") SUPPORTING("POST_SUPPORTING"),
        @Json(name = "POST_ISSUE_CREATION") ISSUE_CREATION("POST_ISSUE_CREATION");
    }
}
