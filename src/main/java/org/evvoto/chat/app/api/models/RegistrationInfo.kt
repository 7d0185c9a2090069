/*
 * Holds a user's registration details as an immutable value that Moshi reads and writes through a
 * generated adapter. Salutation is required, and every other field is optional and defaults to
 * null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationInfo(

    @Json(name = "userSalutation")
    val userSalutation: UserSalutationEnum,
    @Json(name = "userDateOfBirth")
    val userDateOfBirth: Long? = null,
    @Json(name = "userFirstname")
    val userFirstname: String? = null,
    @Json(name = "userGender")
    val userGender: UserGenderEnum? = null,
    @Json(name = "userLastname")
    val userLastname: String? = null,
    @Json(name = "userMemberId")
    val userMemberId: String? = null,
    @Json(name = "userTitle")
    val userTitle: String? = null
) {

    /**
     * gender of the user
     *
     * Values: M,W,D,K
     */

    @JsonClass(generateAdapter = false)
    enum class UserGenderEnum(private val value: String) {

        /**
         * Each constant's JSON name equals its own name, so the wire string and the constant
         * match, and a string outside this set has no constant to map to.
         */
        @Json(name = "M")
        M("M"),

        @Json(name = "W")
        W("W"),

        @Json(name = "D")
        D("D"),

        @Json(name = "K")
        K("K")
    }
    /**
     * salutation of the user
     *
     * Values: HERR,FRAU,NEUTRAL
     */

    @JsonClass(generateAdapter = false)
    enum class UserSalutationEnum(private val value: String) {

        /**
         * Salutation is the one field RegistrationInfo requires, so one of these three strings
         * must appear in every parsed object.
         */
        @Json(name = "HERR")
        HERR("HERR"),

        @Json(name = "FRAU")
        FRAU("FRAU"),

        @Json(name = "NEUTRAL")
        NEUTRAL("NEUTRAL")
    }
}
