/*
 * Request body holding only a required list of selected emails for JSON.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteToApplicationRequest(
    @Json(name = "selectedEmails") var selectedEmails: List<String>
)
