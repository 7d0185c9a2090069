/*
 * Holds the member details returned for a card code check, with every field optional and
 * defaulting to null. Gender maps to one of four fixed JSON strings.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckMemberCardCodeResponse(

    @Json(name = "firstName")
    val firstName: String? = null,

    @Json(name = "gender")
    val gender: GenderEnum? = null,

    @Json(name = "lastName")
    val lastName: String? = null,

    @Json(name = "login")
    val login: String? = null,

    @Json(name = "memberId")
    val memberId: String? = null,

    @Json(name = "title")
    val title: String? = null

) {

    /**
     * Gender
     *
     * Values: M,W,D,K
     */
    @JsonClass(generateAdapter = false)
    enum class GenderEnum(val value: String) {

        @Json(name = "M")
        M(value = "M"),

        @Json(name = "W")
        W(value = "W"),

        @Json(name = "D")
        D(value = "D"),

        @Json(name = "K")
        K(value = "K")

    }

}
