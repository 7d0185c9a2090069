/*
 * Request body with a single required integer room id, serialized under roomId.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRoomPermissionsRequest(
  @property:Json(name = "roomId")
  var roomId: Int
)
