/*
 * Defines the body sent to edit a post. The post's contentId, the new message text and
 * needSolutionOption are required, while the other flags, the attachments, the image reference and
 * the target state default to null. Moshi reads and writes it by the @Json key names.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditPostRequest(

    @Json(name = "contentId")
    var contentId: Int,

    @Json(name = "message")
    var message: String,

    @Json(name = "needSolutionOption")
    var needSolutionOption: Boolean,

    @Json(name = "anonymousOption")
    var anonymousOption: Boolean? = null,

    @Json(name = "attachments")
    var attachments: List<AttachmentRequest>? = null,

    @Json(name = "imageUUID")
    var imageUUID: String? = null,

    @Json(name = "interestingOption")
    var interestingOption: Boolean? = null,

    @Json(name = "state")
    var state: StateEnum? = null,

    @Json(name = "worthKnowingOption")
    var worthKnowingOption: Boolean? = null

) {

    @JsonClass(generateAdapter = false)
    enum class StateEnum(val value: String) {
        @Json(name = "UNSPECIFIED")
        UNSPECIFIED("UNSPECIFIED"),
        @Json(name = "DRAFT")
        DRAFT("DRAFT"),
        @Json(name = "PUBLISHED")
        PUBLISHED("PUBLISHED"),
        @Json(name = "UNPUBLISHED")
        UNPUBLISHED("UNPUBLISHED"),
        @Json(name = "STOPPED")
        STOPPED("STOPPED"),
        @Json(name = "IN_PROGRESS")
        IN_PROGRESS("IN_PROGRESS"),
        @Json(name = "RESOLVED")
        RESOLVED("RESOLVED"),
        @Json(name = "CLOSED")
        CLOSED("CLOSED");
    }

}
