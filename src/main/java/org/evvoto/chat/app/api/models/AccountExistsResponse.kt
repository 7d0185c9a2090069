/*
 * JSON response body whose optional exists flag defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountExistsResponse(
	@Json(name = "exists")
	val exists: Boolean? = null
)
