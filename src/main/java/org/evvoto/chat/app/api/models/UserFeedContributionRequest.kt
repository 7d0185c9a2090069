/*
 * A paging request whose page and pageSize must always be given, while contributorId and filter
 * default to null when omitted.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFeedContributionRequest(

    @Json(name = "page")
    var page: kotlin.Long,

    @Json(name = "pageSize")
    var pageSize: kotlin.Long,

    @Json(name = "contributorId")
    var contributorId: kotlin.Int? = null,

    @Json(name = "filter")
    var filter: kotlin.String? = null

)
