/*
 * Describes a chat to create. description, name and recipientIdList are required, while avatarId,
 * globalChat and groupChat are nullable and default to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatCreateRequest(
  @Json(name = "description")
  val description: String,
  @Json(name = "name")
  val name: String,
  @Json(name = "recipientIdList")
  val recipientIdList: List<Int>,
  @Json(name = "avatarId")
  val avatarId: String? = null,
  @Json(name = "globalChat")
  val globalChat: Boolean? = null,
  @Json(name = "groupChat")
  val groupChat: Boolean? = null
)
