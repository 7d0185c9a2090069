/*
 * Paged request body: page and pageSize are required, while contributorId and filter are optional
 * and default to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostAggregatedContributionRequest(
    @Json(name = "page") val page: Long,
    @Json(name = "pageSize") val pageSize: Long,
    @Json(name = "contributorId") val contributorId: Int? = null,
    @Json(name = "filter") val filter: String? = null
)
