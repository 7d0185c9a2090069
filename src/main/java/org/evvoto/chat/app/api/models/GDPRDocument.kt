/*
 * Holds a GDPR document record for Moshi JSON. Every property is nullable and defaults to null, so
 * keys missing from the JSON leave that property null. The nested ModuleEnum maps the module
 * string to one of five constants.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class GDPRDocument (

    @Json(name = "created")
    var created: java.time.ZonedDateTime? = null,

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "documentContents")
    var documentContents: List<GDPRDocumentContent>? = null,

    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "module")
    var module: ModuleEnum? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "updated")
    var updated: java.time.ZonedDateTime? = null,

    @Json(name = "version")
    var version: String? = null

) {

    /**
     * Values: MESSENGER,GBP,DP,W2P,RHM
     */
    @JsonClass(generateAdapter = false)
    enum class ModuleEnum(val value: kotlin.String) {
        @Json(name = "MESSENGER") MESSENGER("MESSENGER"),
        @Json(name = "GBP") GBP("GBP"),
        @Json(name = "DP") DP("DP"),
        @Json(name = "W2P") W2P("W2P"),
        @Json(name = "RHM") RHM("RHM");
    }

}
