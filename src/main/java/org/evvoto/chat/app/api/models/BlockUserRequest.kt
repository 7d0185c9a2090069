/*
 * Carries two optional integer ids, postId and userId, which Moshi reads and writes under the same
 * JSON names; both default to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockUserRequest(
    @param:Json(name = "postId") @field:Json(name = "postId") var postId: Int? = null,
    @param:Json(name = "userId") @field:Json(name = "userId") var userId: Int? = null
)
