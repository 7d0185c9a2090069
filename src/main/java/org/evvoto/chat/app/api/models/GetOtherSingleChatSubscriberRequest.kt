/*
 * Request body with one optional chat id, which defaults to null when absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOtherSingleChatSubscriberRequest(
  @property:Json(name = "chatId")
  var chatId: Long? = null
)
