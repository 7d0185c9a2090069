package org.evvoto.chat.app.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostResponse (
    @Json(name = "abusiveStatus")
    val abusiveStatus: PostResponse.AbusiveStatusEnum? = null,
    /* Post's author is anonymous */
    @Json(name = "anonymous")
    val anonymous: kotlin.Boolean? = null,
    @Json(name = "attachments")
    val attachments: kotlin.collections.List<AttachmentMetadataResponse>? = null,
    /* ID of the post author */
    @Json(name = "authorId")
    val authorId: kotlin.Int? = null,
    /* Is host user bookmarked this post */
    @Json(name = "bookmarked")
    val bookmarked: kotlin.Boolean? = null,
    /* Number of comments for this post */
    @Json(name = "commentCount")
    val commentCount: kotlin.Long? = null,
    @Json(name = "contentType")
    val contentType: PostResponse.ContentTypeEnum? = null,
    /* Created timestamp of the post */
    @Json(name = "created")
    val created: kotlin.Long? = null,
    /* Is post deleted */
    @Json(name = "deleted")
    val deleted: kotlin.Boolean? = null,
    /* Post text */
    @Json(name = "description")
    val description: kotlin.String? = null,
    /* First name of post author */
    @Json(name = "firstName")
    val firstName: kotlin.String? = null,
    /* first WK||Report triggered at .. */
    @Json(name = "firstReportedAt")
    val firstReportedAt: kotlin.Long? = null,
    @Json(name = "firstReportedBy")
    val firstReportedBy: SimpleUserResponse? = null,
    /* ID of the post */
    @Json(name = "id")
    val id: kotlin.Int? = null,
    /* Image UUID of the post thumbnail, if exists */
    @Json(name = "imageUid")
    val imageUid: kotlin.String? = null,
    /* Did that user interested in this post */
    @Json(name = "interesting")
    val interesting: kotlin.Boolean? = null,
    /* Last name of post author */
    @Json(name = "lastName")
    val lastName: kotlin.String? = null,
    /* Published timestamp of the post */
    @Json(name = "published")
    val published: kotlin.Long? = null,
    /* Has the post been read */
    @Json(name = "read")
    val read: kotlin.Boolean? = null,
    /* Number of reports for this post */
    @Json(name = "reportedCount")
    val reportedCount: kotlin.Int? = null,
    /* ID of the space that this post belongs to */
    @Json(name = "spaceId")
    val spaceId: kotlin.Int? = null,
    /* Name of the space that this post belongs to */
    @Json(name = "spaceName")
    val spaceName: kotlin.String? = null,
    @Json(name = "state")
    val state: PostResponse.StateEnum? = null,
    /* Number of support indicators (Interesting, WorthKnowing) for this post */
    @Json(name = "supportCount")
    val supportCount: kotlin.Long? = null,
    /* User&#39;s that loves this post */
    @Json(name = "supportTopAvatarUuids")
    val supportTopAvatarUuids: kotlin.collections.List<kotlin.String>? = null,
    /* User&#39;ve recaived support (Interesting, WorthKnowing) from the user */
    @Json(name = "supported")
    val supported: kotlin.Boolean? = null,
    /* Represents a user&#39;s avatar image UUID */
    @Json(name = "userAvatarUUID")
    val userAvatarUUID: kotlin.String? = null,
    /* User&#39;s unpublischable post */
    @Json(name = "userDeleted")
    val userDeleted: kotlin.Boolean? = null,
    /* User&#39;s occupation */
    @Json(name = "userOccupation")
    val userOccupation: kotlin.String? = null,
    @Json(name = "userRole")
    val userRole: PostResponse.UserRoleEnum? = null,
    @Json(name = "visibility")
    val visibility: PostResponse.VisibilityEnum? = null,
    /* Did that user worth to know this post */
    @Json(name = "worthKnowing")
    val worthKnowing: kotlin.Boolean? = null

    ) {

    /**
    * 
    * Values: RESOLVED,UNRESOLVED,ALL
    */
    @JsonClass(generateAdapter = false)
    enum class AbusiveStatusEnum(val value: kotlin.String) {
        @Json(name = "RESOLVED") RESOLVED("RESOLVED"),
        @Json(name = "UNRESOLVED") UNRESOLVED("UNRESOLVED"),
        @Json(name = "ALL") ALL("ALL");
    }
    /**
    * 
    * Values: UNSPECIFIED,NEWS,POLL,QUIZ,ISSUE,POST
    */
    @JsonClass(generateAdapter = false)
    enum class ContentTypeEnum(val value: kotlin.String) {
        /**
         * A content type the server sends that is not listed here makes the entire PostResponse
         * fail to parse, rather than leaving this field null.
         */
        @Json(name = "UNSPECIFIED") UNSPECIFIED("UNSPECIFIED"),
        @Json(name = "NEWS") NEWS("NEWS"),
        @Json(name = "POLL") POLL("POLL"),
        @Json(name = "QUIZ") QUIZ("QUIZ"),
        @Json(name = "ISSUE") ISSUE("ISSUE"),
        @Json(name = "POST") POST("POST");
    }
    /**
    * 
    * Values: UNSPECIFIED,DRAFT,PUBLISHED,UNPUBLISHED,STOPPED,IN_PROGRESS,RESOLVED,CLOSED
    */
    @JsonClass(generateAdapter = false)
    enum class StateEnum(val value: kotlin.String) {
        @Json(name = "UNSPECIFIED") UNSPECIFIED("UNSPECIFIED"),
        @Json(name = "DRAFT") DRAFT("DRAFT"),
        @Json(name = "PUBLISHED") PUBLISHED("PUBLISHED"),
        @Json(name = "UNPUBLISHED") UNPUBLISHED("UNPUBLISHED"),
        @Json(name = "STOPPED") STOPPED("STOPPED"),
        @Json(name = "IN_PROGRESS") IN_PROGRESS("IN_PROGRESS"),
        @Json(name = "RESOLVED") RESOLVED("RESOLVED"),
        @Json(name = "CLOSED") CLOSED("CLOSED");
    }
    /**
    * 
    * Values: BR,VK,JAV
    */
    @JsonClass(generateAdapter = false)
    enum class UserRoleEnum(val value: kotlin.String) {
        /**
         * Role codes are matched as exact, case-sensitive strings, so "br" would not decode to BR.
         */
        @Json(name = "BR") BR("BR"),
        @Json(name = "VK") VK("VK"),
        @Json(name = "JAV") JAV("JAV");
    }
    /**
    * 
    * Values: HIDDEN,VISIBLE,ALL
    */
    @JsonClass(generateAdapter = false)
    enum class VisibilityEnum(val value: kotlin.String) {
        /**
         * ALL also exists in AbusiveStatusEnum, but the two are separate types, so a constant from
         * one cannot be used where the other is expected.
         */
        @Json(name = "HIDDEN") HIDDEN("HIDDEN"),
        @Json(name = "VISIBLE") VISIBLE("VISIBLE"),
        @Json(name = "ALL") ALL("ALL");
    }
}
