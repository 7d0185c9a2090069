/*
 * Wraps one optional UserExtendedResponse under the userExtended key, null when omitted.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileResponse(

    @Json(name = "userExtended")
    val userExtended: UserExtendedResponse? = null

)
