/*
 * Holds two required lists, email strings and integer room ids, mapped by Moshi under the same
 * names.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InviteUsersRequest(
  @Json(name = "selectedEmails")
  public val selectedEmails: List<String>,
  @Json(name = "selectedRoomIds")
  public val selectedRoomIds: List<Int>,
)
