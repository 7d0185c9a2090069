/*
 * Request body listing the ids of chat rooms, serialized under chatRoomIds.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoomLeavingRequest(@Json(name = "chatRoomIds") val chatRoomIds: List<Long>)
