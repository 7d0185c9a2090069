/*
 * Holds two required integer ids, postId and userId, for JSON; unlike BlockUserRequest, neither
 * can be null or left out.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockUserRoomRequest(
    @param:Json(name = "postId") @field:Json(name = "postId") var postId: Int,
    @param:Json(name = "userId") @field:Json(name = "userId") var userId: Int
)
