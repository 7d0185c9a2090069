package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param anonymous Whether the post is anonymous or not
 * @param attachments An array of attachments
 * @param interesting Whether the post is marked as interesting or not
 * @param showLinkPreview Automatically show link preview or not
 * @param worthKnowing Whether the post is marked as worth knowing or not
 */

@JsonClass(generateAdapter = true)
data class PostEditRequest(

  @Json(name = "author")
  val author: UserReference,

  @Json(name = "id")
  val id: Int,

  @Json(name = "message")
  val message: String,

  @Json(name = "needSolution")
  val needSolution: Boolean,

  @Json(name = "roomId")
  val roomId: Int,

  /* Whether the post is anonymous or not */
  @Json(name = "anonymous")
  val anonymous: Boolean? = null,

  /* An array of attachments */
  @Json(name = "attachments")
  val attachments: List<AttachmentReferenceRequest>? = null,

  @Json(name = "imageId")
  val imageId: String? = null,

  /* Whether the post is marked as interesting or not */
  @Json(name = "interesting")
  val interesting: Boolean? = null,

  /* Automatically show link preview or not */
  @Json(name = "showLinkPreview")
  val showLinkPreview: Boolean? = null,

  /* Whether the post is marked as worth knowing or not */
  @Json(name = "worthKnowing")
  val worthKnowing: Boolean? = null

)
