/*
 * Request body that carries one required attachment id.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttachmentReferenceRequest(@Json(name = "id") var id: String)
