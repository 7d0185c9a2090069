/*
 * Request body holding the recipient list, which must be present and non-null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingInvitationRequest(
    @Json(name = "recipient") val recipient: List<String>
)
