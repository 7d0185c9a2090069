/*
 * Holds a JSON record with a company id, a company name and a manager count, each optional and
 * defaulting to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnonymizedCompanySupervisors(
    @Json(name = "companyId")
    val companyId: Int? = null,
    @Json(name = "companyName")
    val companyName: String? = null,
    @Json(name = "problemManagersCount")
    val problemManagersCount: Int? = null
)
