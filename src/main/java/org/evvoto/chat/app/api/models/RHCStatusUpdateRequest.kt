/*
 * Request body with three required enum fields and an optional caseId string, serialized by Moshi.
 * Each nested enum carries @Json names that equal its value strings, so a constant's JSON text
 * matches its value property. Because generateAdapter is false, Moshi's built-in enum adapter
 * reads and writes these constants.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RHCStatusUpdateRequest (

    @Json(name = "abgangsArt")
    val abgangsArt: AbgangsArtEnum,

    @Json(name = "mitgliedsStatus")
    val mitgliedsStatus: MitgliedsStatusEnum,

    @Json(name = "newStatus")
    val newStatus: NewStatusEnum,

    @Json(name = "caseId")
    val caseId: kotlin.String? = null

) {

    /**
    * 
    *
    * Values: Ableben,AusSchluss_Lauft,AusSchluss,Austritt,DauerErzieher,Streichung,Uebertritt
    */
    @JsonClass(generateAdapter = false)
    enum class AbgangsArtEnum(val value: kotlin.String) {
        /**
         * The JSON name differs from the constant name here (ABLEBEN is written as Ableben), so
         * reading depends on this annotation and not on the Kotlin identifier.
         */
        @Json(name = "Ableben")
        ABLEBEN("Ableben"),
        @Json(name = "AusSchluss_Lauft")
        AUSSCHLUSS_LAUFT("AusSchluss_Lauft"),
        @Json(name = "AusSchluss")
        AUSSCHLUSS("AusSchluss"),
        @Json(name = "Austritt")
        AUSTRITT("Austritt"),
        @Json(name = "DauerErzieher")
        DAUERERZIEHER("DauerErzieher"),
        @Json(name = "Streichung")
        STREICHUNG("Streichung"),
        @Json(name = "Uebertritt")
        UEBERTRITT("Uebertritt");
    }
    /**
    * 
    *
    * Values: AKTIVES_MITGLIED,NICHT_AKTIVES_MITGLIED,NICHT_MITGLIED,KONTAKT
    */
    @JsonClass(generateAdapter = false)
    enum class MitgliedsStatusEnum(val value: kotlin.String) {
        /**
         * These JSON names equal the constant names, so the annotation, the value string and the
         * identifier must be renamed together.
         */
        @Json(name = "AKTIVES_MITGLIED")
        AKTIVES_MITGLIED("AKTIVES_MITGLIED"),
        @Json(name = "NICHT_AKTIVES_MITGLIED")
        NICHT_AKTIVES_MITGLIED("NICHT_AKTIVES_MITGLIED"),
        @Json(name = "NICHT_MITGLIED")
        NICHT_MITGLIED("NICHT_MITGLIED"),
        @Json(name = "KONTAKT")
        KONTAKT("KONTAKT");
    }
    /**
    * 
    *
    * Values: RH_OFFEN,NICHT_ZURUCKGEGHOLT,RH_UNMOGLICH,ZURUCKGEGHOLT
    */
    @JsonClass(generateAdapter = false)
    enum class NewStatusEnum(val value: kotlin.String) {
        /**
         * Text in JSON that matches none of these four names makes Moshi's enum adapter throw
         * instead of choosing a constant.
         */
        @Json(name = "RH_OFFEN")
        RH_OFFEN("RH_OFFEN"),
        @Json(name = "NICHT_ZURUCKGEGHOLT")
        NICHT_ZURUCKGEGHOLT("NICHT_ZURUCKGEGHOLT"),
        @Json(name = "RH_UNMOGLICH")
        RH_UNMOGLICH("RH_UNMOGLICH"),
        @Json(name = "ZURUCKGEGHOLT")
        ZURUCKGEGHOLT("ZURUCKGEGHOLT");
    }
}
