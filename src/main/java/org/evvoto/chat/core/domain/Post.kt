/*
 * Holds one post's data as an immutable value in which every field except id may be null, so any
 * detail can be absent. It is Parcelable so a post can be stored in an Android Bundle or Intent.
 */
package org.evvoto.chat.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code, so every property type, including the nested lists and
 * enums, must be one it can write. Data class equality covers all properties, so two posts with
 * equal id but different supportCount are unequal.
 */
@Parcelize
data class Post(
    val id: Int,
    val anonymous: Boolean?,
    val authorId: Int?,
    val isAuthorLocked: Boolean?,
    val bookmarked: Boolean?,
    val commentCount: Long?,
    val contentType: PostContentType?,
    val created: Long?,
    val deleted: Boolean?,
    val editedTime: Long?,
    val deletedTime: Long?,
    val hiddenTime: Long?,
    val publishedTime: Long?,
    val description: String?,
    val firstName: String?,
    val imageUUID: String?,
    val images: List<ImageWithMultipleUuids>?,
    val attachments: List<AttachmentMetadata>?,
    val interesting: Boolean?,
    val lastName: String?,
    val published: Long?,
    val read: Boolean?,
    val roomId: Int?,
    val roomName: String?,
    val state: PostStateType?,
    val stopped: Boolean?,
    val supportCount: Long?,
    val supportTopAvatarUuids: String?,
    val supported: Boolean?,
    val userAvatarUUID: String?,
    val userDeleted: Boolean?,
    val userOccupation: String?,
    val userRole: List<UserOrganizationRole>?,
    val worthKnowing: Boolean?,
    val companyId: Int?,
    val showLinkPreview: Boolean?,
    val imageWidth: Int?,
    val imageHeight: Int?
) : Parcelable
