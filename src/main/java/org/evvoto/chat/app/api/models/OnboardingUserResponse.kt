/*
 * Response carrying the user's onboarding state as one optional enum, which is null when the key
 * is absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingUserResponse (

        @Json(name = "state")
        val state: StateEnum? = null

) {

    /**
      * Values: ONBOARDED,DELETED,PENDING_NOT_FOUND,PENDING_COMPANY_INACTIVE,PENDING_COMPANY_NOT_ONBOARDED,PENDING_TERMS_CONDITIONS,PENDING_VALIDATION,TRACKED,UNKNOWN
      */
    @JsonClass(generateAdapter = false)
    enum class StateEnum(val value: kotlin.String) {
        @Json(name = "ONBOARDED") ONBOARDED("ONBOARDED"),
        @Json(name = "DELETED") DELETED("DELETED"),
        @Json(name = "PENDING_NOT_FOUND") PENDING_NOT_FOUND("PENDING_NOT_FOUND"),
        @Json(name = "PENDING_COMPANY_INACTIVE") PENDING_COMPANY_INACTIVE("PENDING_COMPANY_INACTIVE"),
        @Json(name = "PENDING_COMPANY_NOT_ONBOARDED") PENDING_COMPANY_NOT_ONBOARDED("PENDING_COMPANY_NOT_ONBOARDED"),
        @Json(name = "PENDING_TERMS_CONDITIONS") PENDING_TERMS_CONDITIONS("PENDING_TERMS_CONDITIONS"),
        @Json(name = "PENDING_VALIDATION") PENDING_VALIDATION("PENDING_VALIDATION"),
        @Json(name = "TRACKED") TRACKED("TRACKED"),
        /**
         * UNKNOWN is an ordinary constant, read only from the literal string UNKNOWN; no other
         * string is mapped to it here.
         */
        @Json(name = "UNKNOWN") UNKNOWN("UNKNOWN");
    }

}
