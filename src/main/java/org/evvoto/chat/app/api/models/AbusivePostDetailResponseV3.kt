/*
 * Models one reported post as the JSON API returns it for moderation. It carries the post, its
 * reporters, the room admins and report timing. Every property is nullable and defaults to null,
 * so absent keys decode to null. A Moshi-generated adapter handles conversion.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbusivePostDetailResponseV3(

    @Json(name = "abusiveStatus")
    val abusiveStatus: AbusiveStatusEnum? = null,

    @Json(name = "firstTimeReported")
    val firstTimeReported: Long? = null,

    @Json(name = "firstTimeReportedBy")
    val firstTimeReportedBy: SimpleUserResponse? = null,

    @Json(name = "lastTimeReported")
    val lastTimeReported: Long? = null,

    @Json(name = "postDetailResponse")
    val postDetailResponse: PostDetailResponse? = null,

    @Json(name = "read")
    val read: Boolean? = null,

    @Json(name = "reportedBy")
    val reportedBy: List<Int?>? = null,

    @Json(name = "reportedByUsers")
    val reportedByUsers: List<UserBase?>? = null,

    @Json(name = "roomAdmins")
    val roomAdmins: List<UserBase?>? = null
) {

    @JsonClass(generateAdapter = false)
    enum class AbusiveStatusEnum(private val value: String) {

        @Json(name = "HIDDEN")
        HIDDEN("HIDDEN"),

        @Json(name = "RESOLVED")
        RESOLVED("RESOLVED"),

        @Json(name = "NOT_PROCESSED")
        NOT_PROCESSED("NOT_PROCESSED");
    }
}
