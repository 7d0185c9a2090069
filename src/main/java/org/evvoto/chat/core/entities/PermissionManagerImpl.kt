/*
 * Decides whether the stored permissions allow a piece of content, and saves permission answers
 * from the server. permissionName turns each Content into a permission string. hasPermission then
 * checks that string against the list for the content's room, against any room, as a prefix in the
 * user list, or against the user list itself. The observe methods read the storage Flow and drop
 * repeated values, so collectors only see real changes.
 */
package org.evvoto.chat.core.entities

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.evvoto.chat.core.domain.Permissions

/**
 * Answers permission checks from the stored permissions: user-level content against the user list,
 * room-scoped content against the list stored for its room (typeId).
 */
class PermissionManagerImpl(
    private val permissionStorage: PermissionStorage
) : PermissionManager {

    override val permissions: Permissions
        get() = permissionStorage.getPermissionsBlocking()

    override fun observePermissions(): Flow<Permissions> =
        permissionStorage.getPermissionsFlow().distinctUntilChanged()

    override fun observePermissionChanges(): Flow<Permissions> = observePermissions()

    /**
     * Because the Boolean is de-duplicated after mapping, a permission change that does not flip
     * this content's answer emits nothing.
     */
    override fun hasPermissionsForContent(content: Content): Flow<Boolean> =
        observePermissions().map { hasPermission(content, it) }.distinctUntilChanged()

    override fun hasPermission(content: Content, permissions: Permissions): Boolean {
        val name = permissionName(content)
        return when {
            isRoomScoped(content) ->
                permissions.rooms[content.typeId].orEmpty().contains(name)
            content == Content.SharePostsFeatureToggleEnabled ->
                permissions.rooms.values.any { it.contains(name) }
            content == Content.ProblemManagement ->
                permissions.user.any { it.startsWith(name) }
            else -> permissions.user.contains(name)
        }
    }

    /**
     * User-level content replaces the user permissions; room-scoped content stores the room's list.
     */
    override suspend fun updatePermissions(content: Content, permissions: Permissions) {
        val roomId = content.typeId
        // Room-scoped content stores its room's list, empty when the answer has none for it.
        val roomPermissions = roomId?.let { permissions.rooms[it] ?: emptyList<String>().takeIf { isRoomScoped(content) } }
        // With typeId 5 and no entry for room 5, room-scoped content saves an empty list for room
        // 5. Other content falls to the else branch and overwrites the user permissions. An answer
        // that does contain room 5 is saved as that room's list for any content.
        if (roomId != null && roomPermissions != null) {
            permissionStorage.saveRolePermissions(roomId, roomPermissions)
        } else {
            permissionStorage.setUserPermissions(permissions.user)
        }
    }

    /**
     * Content missing from this list is checked and stored at user level, so a new room-bound type
     * has to be added here as well as in permissionName.
     */
    private fun isRoomScoped(content: Content): Boolean = when (content) {
        is Content.IssueCreate, is Content.PostSupport, is Content.PostUnsupport,
        is Content.PostBookmark, is Content.PostUnbookmark, is Content.PostReportAbuse,
        is Content.PostCreate, is Content.PostCommentAdd, is Content.PostShare,
        is Content.HideMembersSwitch, is Content.HideMembersList, is Content.PostDelete,
        is Content.PostEdit, is Content.PostCommentDelete, is Content.RoomEdit,
        is Content.PostIssueTypeChange -> true
        else -> false
    }

    /**
     * This when has no else, so adding a Content subtype fails to compile until it is given a
     * permission name here.
     */
    private fun permissionName(content: Content): String = when (content) {
        Content.Invitations, Content.InvitationsApp -> "invitations:app"
        Content.InvitationsRooms -> "invitations:rooms"
        Content.InvitationRoomTypeFilter -> "invitations:filter"
        Content.ChangeCompany -> "company:change"
        Content.UseMessenger -> "messenger:use"
        Content.RoomCreate -> "rooms:create"
        Content.RoomRemove -> "rooms:remove"
        Content.UnblockUser -> "users:unblock"
        Content.MemberSection -> "members:section"
        Content.SharePostsFeatureToggleEnabled, is Content.PostShare -> "post:share"
        Content.ProblemManagement -> "problem-management:"
        is Content.IssueCreate -> "post:issue"
        is Content.PostSupport, is Content.PostUnsupport -> "post:support"
        is Content.PostBookmark, is Content.PostUnbookmark -> "post:bookmark"
        is Content.PostReportAbuse -> "post:report"
        is Content.PostCreate -> "post:create"
        is Content.PostCommentAdd -> "post:comment"
        is Content.HideMembersSwitch -> "members:hide"
        is Content.HideMembersList -> "members:list"
        is Content.PostDelete, is Content.PostCommentDelete -> "post:delete"
        is Content.PostEdit -> "post:edit"
        is Content.RoomEdit -> "room:edit"
        is Content.PostIssueTypeChange -> "post:state"
    }
}
