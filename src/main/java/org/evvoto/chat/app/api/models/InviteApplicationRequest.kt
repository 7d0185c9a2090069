/*
 * Request body with a required company id and optional invite wrappers and room ids, mapped to
 * JSON by Moshi under the annotated names.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteApplicationRequest(
    @Json(name = "companyId") var companyId: Int,
    @Json(name = "inviteAccountWrappers") var inviteAccountWrappers: List<InviteAccountWrapper>? = null,
    @Json(name = "roomIds") var roomIds: List<Int>? = null
)
