package org.evvoto.chat.core.db

import androidx.room.Entity
import org.evvoto.chat.core.domain.PostContentType
import org.evvoto.chat.core.domain.PostStateType
import org.evvoto.chat.core.domain.ProblemStatus
import org.evvoto.chat.core.domain.ProblemVisibility
import org.evvoto.chat.core.domain.SimpleUser
import org.evvoto.chat.core.domain.StatusFilter

/**
 * Flat Room row for one reported post: the Post fields plus the report fields of AbusivePost. The
 * spaceId column holds Post.roomId. fullName is the only non-null column. It is filled from the
 * first and last name when converting from AbusivePost, and searchPaged matches names against it.
 */
@Entity
data class PagedAbusivePostsDb(
    val id: Int,
    val anonymous: Boolean?,
    val authorId: Int?,
    val isAuthorLocked: Boolean?,
    val bookmarked: Boolean?,
    val commentCount: Long?,
    val contentType: PostContentType?,
    val created: Long?,
    val deleted: Boolean?,
    val description: String?,
    val firstName: String?,
    val imageUUID: String?,
    val images: List<PostImage>?,
    val attachments: List<PostAttachment>?,
    val interesting: Boolean?,
    val lastName: String?,
    val published: Long?,
    val read: Boolean?,
    val spaceId :Int?,
    val roomName: String?,
    val state: PostStateType?,
    val stopped: Boolean?,
    val supportCount: Long?,
    val supportTopAvatarUuids: String?,
    val supported: Boolean?,
    val userAvatarUUID: String?,
    val userDeleted: Boolean?,
    val userOccupation: String?,
    val userRole: List<String>?,
    val worthKnowing: Boolean?,
    val companyId:Int?,
    val showLinkPreview:Boolean?,
    val imageWidth: Int?,
    val imageHeight: Int?,
    val editedTime: Long?,
    val deletedTime:Long?,
    val hiddenTime:Long?,
    val publishedTime:Long?,
    val problemFirstTimeReported: Long?,
    val problemFirstTimeReportedBy: SimpleUser?,
    val problemLastTimeReported: Long?,
    val problemReportedBy: List<Long>?,
    val problemStatus: ProblemStatus?,
    val problemVisibility: ProblemVisibility?,
    val statusFilter: StatusFilter?,
    val roomAdmins:List<SimpleUser>?,
    val fullName:String
)
