/*
 * Defines the Room table row that stores one reported post, with the post's own fields and its
 * problem-report fields flattened into the same row. Every column but id and fullName is nullable,
 * so a row can hold a partly filled post. Room can store the List-typed columns, such as images,
 * userRole and problemReportedBy, only if a type converter for each of them is registered with the
 * database.
 */
package org.evvoto.chat.core.db

import androidx.room.Entity
import org.evvoto.chat.core.domain.AttachmentMetadata
import org.evvoto.chat.core.domain.ImageWithMultipleUuids
import org.evvoto.chat.core.domain.PostContentType
import org.evvoto.chat.core.domain.PostStateType
import org.evvoto.chat.core.domain.ProblemStatus
import org.evvoto.chat.core.domain.ProblemVisibility
import org.evvoto.chat.core.domain.SimpleUser
import org.evvoto.chat.core.domain.StatusFilter
import org.evvoto.chat.core.domain.UserOrganizationRole

/**
 * Column spaceId holds what the domain Post calls roomId. The non-null fullName column exists only
 * so that the paged search can match names; it is derived from firstName and lastName when a row
 * is built from an AbusivePost. The id column is the key that findById, observeById and deleteById
 * filter on.
 */
@Entity
data class PagedAbusivePostsDb(
    @JvmField val id: Int,
    @JvmField val anonymous: Boolean?,
    @JvmField val authorId: Int?,
    @JvmField val isAuthorLocked: Boolean?,
    @JvmField val bookmarked: Boolean?,
    @JvmField val commentCount: Long?,
    @JvmField val contentType: PostContentType?,
    @JvmField val created: Long?,
    @JvmField val deleted: Boolean?,
    @JvmField val description: String?,
    @JvmField val firstName: String?,
    @JvmField val imageUUID: String?,
    @JvmField val images: List<ImageWithMultipleUuids>?,
    @JvmField val attachments: List<AttachmentMetadata>?,
    @JvmField val interesting: Boolean?,
    @JvmField val lastName: String?,
    @JvmField val published: Long?,
    @JvmField val read: Boolean?,
    @JvmField val spaceId :Int?,
    @JvmField val roomName: String?,
    @JvmField val state: PostStateType?,
    @JvmField val stopped: Boolean?,
    @JvmField val supportCount: Long?,
    @JvmField val supportTopAvatarUuids: String?,
    @JvmField val supported: Boolean?,
    @JvmField val userAvatarUUID: String?,
    @JvmField val userDeleted: Boolean?,
    @JvmField val userOccupation: String?,
    @JvmField val userRole: List<UserOrganizationRole>?,
    @JvmField val worthKnowing: Boolean?,
    @JvmField val companyId:Int?,
    @JvmField val showLinkPreview:Boolean?,
    @JvmField val imageWidth: Int?,
    @JvmField val imageHeight: Int?,
    @JvmField val editedTime: Long?,
    @JvmField val deletedTime:Long?,
    @JvmField val hiddenTime:Long?,
    @JvmField val publishedTime:Long?,
    @JvmField val problemFirstTimeReported: Long?,
    @JvmField val problemFirstTimeReportedBy: SimpleUser?,
    @JvmField val problemLastTimeReported: Long?,
    @JvmField val problemReportedBy: List<SimpleUser>?,
    @JvmField val problemStatus: ProblemStatus?,
    @JvmField val problemVisibility: ProblemVisibility?,
    @JvmField val statusFilter: StatusFilter?,
    @JvmField val roomAdmins:List<SimpleUser>?,
    @JvmField val fullName:String
)
