/*
 * Holds two nullable flags, empty and present, which Moshi maps to and from the JSON keys of the
 * same names.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionalOfAttachmentReferenceRequest (

    @Json(name="empty")
    var empty: Boolean? = null,

    @Json(name="present")
    var present: Boolean? = null

)
