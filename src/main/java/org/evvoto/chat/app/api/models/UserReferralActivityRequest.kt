/*
 * Holds the body of a referral activity report: which of five activities happened and the integer
 * referral it belongs to. The @Json annotations fix the JSON key names.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param referralId referral id
 */

@JsonClass(generateAdapter = true)
data class UserReferralActivityRequest(

    @Json(name = "referralActivity")
    val referralActivity: UserReferralActivityRequest.ReferralActivityEnum,

    @Json(name = "referralId")
    val referralId: kotlin.Int

) {

    /**
    * Values: APP_DOWNLOAD_IOS,APP_DOWNLOAD_ANDROID,IGM_REGISTRATION,WF_ONBOARDING,WF_DASHBOARD
    */
    @JsonClass(generateAdapter = false)
    enum class ReferralActivityEnum(val value: kotlin.String) {
        @Json(name = "APP_DOWNLOAD_IOS") APP_DOWNLOAD_IOS("APP_DOWNLOAD_IOS"),
        @Json(name = "APP_DOWNLOAD_ANDROID") APP_DOWNLOAD_ANDROID("APP_DOWNLOAD_ANDROID"),
        @Json(name = "IGM_REGISTRATION") IGM_REGISTRATION("IGM_REGISTRATION"),
        @Json(name = "WF_ONBOARDING") WF_ONBOARDING("WF_ONBOARDING"),
        @Json(name = "WF_DASHBOARD") WF_DASHBOARD("WF_DASHBOARD");
    }

}
