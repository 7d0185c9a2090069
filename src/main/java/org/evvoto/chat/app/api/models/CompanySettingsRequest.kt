/*
 * Request body that names one company by a required, non-null id.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanySettingsRequest(
    @param:Json(name = "companyId")
    var companyId: Int
)
