/*
 * Holds one company as exchanged in JSON: state, id, name and a selected flag, all nullable and
 * defaulting to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyResponse(
    @param:Json(name = "companyState")
    var companyState: CompanyStateEnum? = null,
    @param:Json(name = "id")
    var id: Int? = null,
    @param:Json(name = "name")
    var name: String? = null,
    @param:Json(name = "selected")
    var selected: Boolean? = null
) {
    @JsonClass(generateAdapter = false)
    enum class CompanyStateEnum(private val value: String) {
        @Json(name = "INACTIVE") INACTIVE("INACTIVE"),
        @Json(name = "ACTIVE") ACTIVE("ACTIVE")
    }
}
