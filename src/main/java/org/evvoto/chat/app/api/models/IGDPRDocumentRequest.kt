/*
 * Request body naming a document by module, name and version, all optional and null when absent.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IGDPRDocumentRequest(

    @Json(name = "module")
    val module: IGDPRDocumentRequest.ModuleEnum? = null,

    @Json(name = "name")
    val name: kotlin.String? = null,

    @Json(name = "version")
    val version: kotlin.String? = null
) {

    /**
     * Values: MESSENGER,GBP
     */
    @JsonClass(generateAdapter = false)
    enum class ModuleEnum(val value: kotlin.String) {
        @Json(name = "MESSENGER") MESSENGER("MESSENGER"),
        @Json(name = "GBP") GBP("GBP");
    }
}
