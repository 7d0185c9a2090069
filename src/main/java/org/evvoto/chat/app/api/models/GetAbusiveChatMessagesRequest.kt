/*
 * Request body that pairs a chat id with a list of message ids; both are required and have no
 * defaults.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAbusiveChatMessagesRequest(
  @property:Json(name = "chatId")
  var chatId: Long,

  @property:Json(name = "messageIds")
  var messageIds: List<String>
)
