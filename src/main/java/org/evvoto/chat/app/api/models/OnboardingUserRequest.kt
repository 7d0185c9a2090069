package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Onboarding request body whose four properties are all optional and default to null, so any
 * subset of the keys, including none, forms a valid object.
 */
@JsonClass(generateAdapter = true)
data class OnboardingUserRequest (

        @Json(name = "allowEmail")
        val allowEmail: Boolean? = null,
        @Json(name = "companyId")
        val companyId: Int? = null,
        @Json(name = "invitationToken")
        val invitationToken: String? = null,
        @Json(name = "termsAccepted")
        val termsAccepted: Boolean? = null

)
