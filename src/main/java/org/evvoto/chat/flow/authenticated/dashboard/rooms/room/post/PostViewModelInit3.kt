/*
 * Fills the screen's header and menu state for the loaded PostDetail. For a reported post, it
 * writes a two-line title with the room name and the first reporter's display name into
 * commentState. For a normal post, it writes into editState the menu entries that the current
 * permissions allow. The two branches write to different state holders, so each call updates only
 * one of them.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.matchesPostId
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostMenuItem

internal suspend fun PostViewModel.updateDetailState(
        detail: PostDetail
) {
    when (detail) {
        is PostDetail.AbusivePost -> {
            // A null room id is looked up as 0.
            val home = roomRepository.adjustItem(detail.data.post.roomId ?: 0)
            var title = context.getString(R.string.space_problem_reports)
            // The title is the reports label, a line break, then "#<room name>, <first reporter
            // name>". Without a first reporter, the text after the comma is empty.
            title += "\n" + "#${home?.name}" + ", ${detail.data.problemFirstTimeReportedBy?.let { userPresenter.displayNameOf(it).resolve(context) } ?: ""}"

            commentState.value = StringValue.Dynamic(title)
        }
        is PostDetail.Post -> {
            val currentPermissions = permissionManager.permissions
            val canAbusePost = permissionManager.hasPermission(Content.PostReportAbuse(detail.data.roomId), currentPermissions)
            val canShareToRoom = permissionManager.hasPermission(Content.PostShare(detail.data.roomId), currentPermissions)
            val canSharePostFeatureEnabled =
                permissionManager.hasPermission(Content.SharePostsFeatureToggleEnabled, currentPermissions)
            val canEditPost = permissionManager.hasPermission(Content.PostEdit(detail.data), currentPermissions)
            val canDeletePost = permissionManager.hasPermission(Content.PostDelete(detail.data), currentPermissions)
            // Edit and Delete also need the post to match the current user's id. Both share
            // entries need the share permission and the feature toggle together.
            editState.value = listOfNotNull(
                    PostMenuItem.Edit(detail.data).takeIf { detail.data.matchesPostId(userDataProvider.id) && canEditPost },
                    PostMenuItem.Delete(detail.data).takeIf { detail.data.matchesPostId(userDataProvider.id) && canDeletePost },
                    PostMenuItem.Abuse(detail.data).takeIf { canAbusePost },
                    PostMenuItem.ShareToRoom(detail.data).takeIf { canShareToRoom && canSharePostFeatureEnabled },
                    PostMenuItem.ShareToChat(detail.data).takeIf { canShareToRoom && canSharePostFeatureEnabled }
            )
        }
    }
}
