/*
 * Carries an account login, a password and the nested RegistrationInfo, all three required and
 * without defaults.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationRequest(

    @Json(name = "accountLogin")
    val accountLogin: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "registrationInfo")
    val registrationInfo: RegistrationInfo
)
