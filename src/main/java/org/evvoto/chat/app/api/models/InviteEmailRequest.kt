/*
 * Request body with a required list of selected emails and an optional company id that defaults to
 * null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteEmailRequest(
    @Json(name = "selectedEmails") var selectedEmails: List<String>,
    @Json(name = "companyId") var companyId: Int? = null
)
