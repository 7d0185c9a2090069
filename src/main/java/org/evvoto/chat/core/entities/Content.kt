/*
 * Maps each gated feature or action to an integer typeId. Room-scoped actions carry a room id,
 * taken directly or from the Post or Room they wrap. App-wide features use a fixed constant.
 * Actions built from the same room share one typeId, so that value alone does not tell them apart.
 */
package org.evvoto.chat.core.entities

import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.Room

/**
 * typeId is nullable because every room-scoped variant may pass a null room id through.
 */
sealed class Content(val typeId: Int?) {

    data class IssueCreate(val roomId: Int?) : Content(roomId)

    /**
     * Singleton features with hardcoded ids that do not depend on any room.
     */
    object Invitations : Content(68756442)
    object InvitationsRooms : Content(-706945218)
    object InvitationRoomTypeFilter : Content(-372415834)
    object InvitationsApp : Content(-376170521)
    object ChangeCompany : Content(770402957)

    object UseMessenger : Content(-209014420)
    object RoomCreate : Content(-1834575401)
    object RoomRemove : Content(-1416892065)
    object UnblockUser : Content(-1686172833)
    object MemberSection : Content(1240103627)
    object SharePostsFeatureToggleEnabled : Content(386065259)
    object ProblemManagement: Content(777640994)

    data class PostSupport(val roomId: Int?) : Content(roomId)
    data class PostUnsupport(val roomId: Int?) : Content(roomId)
    data class PostBookmark(val roomId: Int?) : Content(roomId)
    data class PostUnbookmark(val roomId: Int?) : Content(roomId)
    data class PostReportAbuse(val roomId: Int?) : Content(roomId)
    data class PostCreate(val roomId: Int?) : Content(roomId)
    data class PostCommentAdd(val roomId: Int?) : Content(roomId)
    data class PostShare(val roomId: Int?) : Content(roomId)
    data class HideMembersSwitch(val roomId: Int?) : Content(roomId)
    data class HideMembersList(val roomId: Int?) : Content(roomId)
    /**
     * These variants take the room id from the wrapped entity, and equality compares the whole
     * entity.
     */
    data class PostDelete(val post: Post) : Content(post.roomId)
    data class PostEdit(val post: Post) : Content(post.roomId)
    data class PostCommentDelete(val post: Post) : Content(post.roomId)
    data class RoomEdit(val room: Room) : Content(room.id)
    data class PostIssueTypeChange(val post: Post) : Content(post.roomId)

}
