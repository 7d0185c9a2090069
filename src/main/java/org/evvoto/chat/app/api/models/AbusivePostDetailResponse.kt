/*
 * Carries the details of a reported post: its handling status, first report time and reporter, the
 * post itself, a read flag, and the users involved. Every field is optional and defaults to null.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbusivePostDetailResponse(
  @Json(name = "abusiveStatus")
  val abusiveStatus: AbusiveStatusEnum? = null,
  @Json(name = "firstTimeReported")
  val firstTimeReported: Long? = null,
  @Json(name = "firstTimeReportedBy")
  val firstTimeReportedBy: SimpleUserResponse? = null,
  @Json(name = "postDetailResponse")
  val postDetailResponse: PostDetailResponse? = null,
  @Json(name = "read")
  val read: Boolean? = null,
  @Json(name = "reportedBy")
  val reportedBy: List<Int>? = null,
  @Json(name = "reportedByUsers")
  val reportedByUsers: List<UserBase>? = null,
  @Json(name = "roomAdmins")
  val roomAdmins: List<UserBase>? = null
) {
  @JsonClass(generateAdapter = false)
  enum class AbusiveStatusEnum(
    public val `value`: String
  ) {
    @Json(name = "HIDDEN")
    HIDDEN("HIDDEN"),
    @Json(name = "RESOLVED")
    RESOLVED("RESOLVED"),
    @Json(name = "NOT_PROCESSED")
    NOT_PROCESSED("NOT_PROCESSED"),
  }
}
