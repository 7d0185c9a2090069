/*
 * Describes the JSON body for creating a post, which Moshi reads and writes through its generated
 * adapter. Only message, needSolution and roomId are required. Every other property is nullable
 * and defaults to null when it is absent from the JSON or left out by the caller.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PostCreateRequest(
    @param:Json(name = "message")
    public val message: String,
    @param:Json(name = "needSolution")
    public val needSolution: Boolean,
    @param:Json(name = "roomId")
    public val roomId: Int,
    @param:Json(name = "anonymous")
    public val anonymous: Boolean? = null,
    @param:Json(name = "attachments")
    public val attachments: List<AttachmentReferenceRequest>? = null,
    @param:Json(name = "imageId")
    public val imageId: String? = null,
    @param:Json(name = "interesting")
    public val interesting: Boolean? = null,
    @param:Json(name = "showLinkPreview")
    public val showLinkPreview: Boolean? = null,
    @param:Json(name = "worthKnowing")
    public val worthKnowing: Boolean? = null,
)
