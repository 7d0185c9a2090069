/*
 * Describes one post as the server returns it, for Moshi to turn JSON into a Kotlin value. Every
 * property is nullable with a default of null, so a key missing from the JSON leaves that property
 * null instead of failing the parse. The three nested enums decode the string fields for
 * organization roles, content type and state. In each, the constant's @Json name is the string
 * matched on the wire, and its value property holds the same string for code that needs it.
 */
package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class PostDetailResponse (
    @Json(name = "anonymous")
    val anonymous: Boolean? = null,
    @Json(name = "attachments")
    val attachments: List<AttachmentBase>? = null,

    @Json(name = "author")
    val author: UserBase? = null,

    @Json(name = "authorOrganizationRoles")
    val authorOrganizationRoles: List<AuthorOrganizationRolesEnum>? = null,

    @Json(name = "bookmarked")
    val bookmarked: Boolean? = null,

    @Json(name = "commentCount")
    val commentCount: Long? = null,

    @Json(name = "contentType")
    val contentType: ContentTypeEnum? = null,

    @Json(name = "created")
    val created: Long? = null,

    @Json(name = "deleted")
    val deleted: Boolean? = null,

    @Json(name = "deletedBy")
    val deletedBy: UserBase? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "editedBy")
    val editedBy: UserBase? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "imageHeight")
    val imageHeight: Int? = null,

    @Json(name = "imageId")
    val imageId: String? = null,

    @Json(name = "imageWidth")
    val imageWidth: Int? = null,

    @Json(name = "images")
    val images: List<ImageResponse>? = null,

    @Json(name = "interesting")
    val interesting: Boolean? = null,

    @Json(name = "published")
    val published: Long? = null,

    @Json(name = "read")
    val read: Boolean? = null,

    @Json(name = "room")
    val room: RoomBase? = null,

    @Json(name = "showLinkPreview")
    val showLinkPreview: Boolean? = null,

    @Json(name = "state")
    val state: StateEnum? = null,

    @Json(name = "supportCount")
    val supportCount: Long? = null,

    @Json(name = "supportTopAvatarIds")
    val supportTopAvatarIds: List<String?>? = null,

    @Json(name = "supported")
    val supported: Boolean? = null,

    @Json(name = "timeDeleted")
    val timeDeleted: Long? = null,

    @Json(name = "timeEdited")
    val timeEdited: Long? = null,

    @Json(name = "timeHidden")
    val timeHidden: Long? = null,

    @Json(name = "userOccupation")
    val userOccupation: String? = null,

    @Json(name = "worthKnowing")
    val worthKnowing: Boolean? = null
) {
    // No generated adapter here: Moshi's built-in enum adapter matches each constant's @Json name,
    // and a string that matches none of them raises a JsonDataException, which fails the whole
    // post.
    @JsonClass(generateAdapter = false)
    enum class AuthorOrganizationRolesEnum(val value: kotlin.String) {
            @Json(name = "VK")
            VK("VK"),
            @Json(name = "BR")
            BR("BR"),
            @Json(name = "SBV")
            SBV("SBV"),
            @Json(name = "JAV")
            JAV("JAV"),
            @Json(name = "BB")
            BB("BB");
    }
    // Decoded the same way as the roles enum, so a content type string with no matching constant
    // here makes the post fail to parse.
    @JsonClass(generateAdapter = false)
    enum class ContentTypeEnum(val value: kotlin.String) {
        @Json(name = "UNSPECIFIED")
        UNSPECIFIED("UNSPECIFIED"),
        @Json(name = "NEWS")
        NEWS("NEWS"),
        @Json(name = "POLL")
        POLL("POLL"),
        @Json(name = "QUIZ")
        QUIZ("QUIZ"),
        @Json(name = "ISSUE")
        ISSUE("ISSUE"),
        @Json(name = "POST")
        POST("POST");
    }
    // Decoded the same way; a null state means the key was absent or null in the JSON, which is
    // distinct from an explicit UNSPECIFIED.
    @JsonClass(generateAdapter = false)
    enum class StateEnum(val value: kotlin.String) {
        @Json(name = "UNSPECIFIED")
        UNSPECIFIED("UNSPECIFIED"),
        @Json(name = "DRAFT")
        DRAFT("DRAFT"),
        @Json(name = "PUBLISHED")
        PUBLISHED("PUBLISHED"),
        @Json(name = "UNPUBLISHED")
        UNPUBLISHED("UNPUBLISHED"),
        @Json(name = "STOPPED")
        STOPPED("STOPPED"),
        @Json(name = "IN_PROGRESS")
        IN_PROGRESS("IN_PROGRESS"),
        @Json(name = "RESOLVED")
        RESOLVED("RESOLVED"),
        @Json(name = "CLOSED")
        CLOSED("CLOSED");
    }

}
