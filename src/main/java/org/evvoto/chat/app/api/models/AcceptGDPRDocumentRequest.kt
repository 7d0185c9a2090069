/*
 * Moshi JSON request body holding a single required integer documentId.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptGDPRDocumentRequest(
	@Json(name = "documentId")
	val documentId: Int
)
