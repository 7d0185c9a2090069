/*
 * Holds a room's details, with every property nullable and defaulting to null, so a field absent
 * from the JSON stays null instead of failing the read. The nested enum lists the accepted
 * authorizationGroups strings, each constant matched to JSON through its @Json name.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InviteUsersRoomSearchResponse(
  @Json(name = "active")
  public val active: Boolean? = null,
  @Json(name = "author")
  public val author: SimpleUserResponse? = null,
  @Json(name = "authorizationGroups")
  public val authorizationGroups: List<AuthorizationGroupsEnum>? = null,
  @Json(name = "companyId")
  public val companyId: Int? = null,
  @Json(name = "created")
  public val created: Long? = null,
  @Json(name = "default")
  public val default: Boolean? = null,
  @Json(name = "description")
  public val description: String? = null,
  @Json(name = "id")
  public val id: Int? = null,
  @Json(name = "logoUid")
  public val logoUid: String? = null,
  @Json(name = "memberCount")
  public val memberCount: Long? = null,
  @Json(name = "name")
  public val name: String? = null,
  @Json(name = "permissions")
  public val permissions: List<String>? = null,
  @Json(name = "unreadCount")
  public val unreadCount: Long? = null,
  @Json(name = "upperedName")
  public val upperedName: String? = null,
) {
  @JsonClass(generateAdapter = false)
  public enum class AuthorizationGroupsEnum(
    public val `value`: String,
  ) {
    @Json(name = "MITGLIED")
    MITGLIED("MITGLIED"),
    @Json(name = "FUNKTIONAER")
    FUNKTIONAER("FUNKTIONAER"),
    @Json(name = "BB")
    BB("BB"),
    @Json(name = "INTERRESENT")
    INTERRESENT("INTERRESENT"),
  }
}
