/*
 * Describes an attachment by image ids, size in bytes and uuid; every field is optional and
 * defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttachmentRequest(
  @Json(name = "imageIds") var imageIds: List<String>? = null,
  @Json(name = "sizeInBytes") var sizeInBytes: Int? = null,
  @Json(name = "uuid") var uuid: String? = null
)
