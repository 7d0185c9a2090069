/*
 * Holds one room post as returned by the server. Every field is nullable and defaults to null, so
 * a response with any subset of the keys can be parsed. Moshi builds the adapter for the class
 * from its JsonClass annotation, and the three nested enums are mapped by their Json names.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A generated adapter uses the null defaults when a key is absent, so a missing field does not
 * raise an error.
 */
@JsonClass(generateAdapter = true)
data class RoomPostDetailResponse(
    @Json(name = "anonymous") val anonymous: Boolean? = null,
    @Json(name = "attachments") val attachments: List<AttachmentBase>? = null,
    @Json(name = "author") val author: UserBase? = null,
    @Json(name = "bookmarked") val bookmarked: Boolean? = null,
    /* Comments count for post. */
    @Json(name = "commentCount") val commentCount: Long? = null,
    @Json(name = "contentType") val contentType: ContentTypeEnum? = null,
    @Json(name = "created") val created: Long? = null,
    /* Is this post deleted */
    @Json(name = "deleted") val deleted: Boolean? = null,
    @Json(name = "deletedBy") val deletedBy: UserBase? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "editedBy") val editedBy: UserBase? = null,
    /* ID of the post */
    @Json(name = "id") val id: Int? = null,
    @Json(name = "imageId") val imageId: String? = null,
    @Json(name = "interesting") val interesting: Boolean? = null,
    @Json(name = "published") val published: Long? = null,
    /* Did user read this post */
    @Json(name = "read") val read: Boolean? = null,
    @Json(name = "room") val room: RoomBase? = null,
    @Json(name = "state") val state: StateEnum? = null,
    /* Support count for post. */
    @Json(name = "supportCount") val supportCount: Long? = null,
    @Json(name = "supportTopAvatarIds") val supportTopAvatarIds: List<String>? = null,
    @Json(name = "supported") val supported: Boolean? = null,
    @Json(name = "timeDeleted") val timeDeleted: Long? = null,
    @Json(name = "timeEdited") val timeEdited: Long? = null,
    @Json(name = "userOccupation") val userOccupation: String? = null,
    @Json(name = "userRole") val userRole: UserRoleEnum? = null,
    @Json(name = "worthKnowing") val worthKnowing: Boolean? = null
) {

    // With generateAdapter = false no adapter is generated for the enum. Moshi's standard enum
    // handling converts the constants by their Json names, so a string outside this list fails to
    // parse.
    @JsonClass(generateAdapter = false)
    enum class ContentTypeEnum(private val value: String) {
        @Json(name = "UNSPECIFIED") UNSPECIFIED("UNSPECIFIED"),
        @Json(name = "NEWS") NEWS("NEWS"),
        @Json(name = "POLL") POLL("POLL"),
        @Json(name = "QUIZ") QUIZ("QUIZ"),
        @Json(name = "ISSUE") ISSUE("ISSUE"),
        @Json(name = "POST") POST("POST"),
    }

    // The post state uses the same name-based mapping, and each constant's wire string equals its
    // Kotlin name.
    @JsonClass(generateAdapter = false)
    enum class StateEnum(private val value: String) {
        @Json(name = "UNSPECIFIED") UNSPECIFIED("UNSPECIFIED"),
        @Json(name = "DRAFT") DRAFT("DRAFT"),
        @Json(name = "PUBLISHED") PUBLISHED("PUBLISHED"),
        @Json(name = "UNPUBLISHED") UNPUBLISHED("UNPUBLISHED"),
        @Json(name = "STOPPED") STOPPED("STOPPED"),
        @Json(name = "IN_PROGRESS") IN_PROGRESS("IN_PROGRESS"),
        @Json(name = "RESOLVED") RESOLVED("RESOLVED"),
        @Json(name = "CLOSED") CLOSED("CLOSED"),
    }

    // Role codes are converted the same way, so a role outside these three fails to parse rather
    // than becoming null.
    @JsonClass(generateAdapter = false)
    enum class UserRoleEnum(private val value: String) {
        @Json(name = "BR") BR("BR"),
        @Json(name = "VK") VK("VK"),
        @Json(name = "JAV") JAV("JAV"),
    }
}
