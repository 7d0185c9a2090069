/*
 * Carries an optional list of integer user ids, null when not given.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsersRequest(
    @param:Json(name = "userIds")
    val userIds: List<Int>? = null,
)
