/*
 * Opens a dialog that moves a post's issue to another state when a tag on the post is clicked. It
 * stops early if the tag has no issue type or the post has no room. It then shows the dialog only
 * if the permission manager allows an issue type change for this post. The dialog lists three
 * states, each with its label and color. Choosing an item passes that item's PostTag to
 * changePostState.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import de.evvoto.app.R
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.PostStateType
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostTag
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomPresenter
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.Tag
import org.evvoto.chat.flow.unauthenticated.register.SpinnerItem
import org.evvoto.chat.helpers.SpinnerDialogArgs

internal suspend fun AbusivePostsViewModel.onTagClicked(tag: Tag, post: Post) {
    val permissions = permissionManager.permissions
    val rId = tag.issueType
    if (rId == null || post.roomId == null) {
        return
    }
    val content = Content.PostIssueTypeChange(post)
    if (permissionManager.hasPermission(content, permissions)) {
        dialogLiveData.value = SpinnerDialogArgs(
                items = listOf(
                        PostStateType.IN_PROGRESS,
                        PostStateType.RESOLVED,
                        PostStateType.CLOSED
                ).map {
                    val labelRes = RoomPresenter.postStateTag(it).text
                    val label = context.getString(labelRes)
                    // Marks the post's current state as checked; if that state is none of the
                    // three listed, no item is checked.
                    val checked = it == post.state
                    val data = PostTag(post, it)
                    val colorInt: Int = when (it) {
                        PostStateType.IN_PROGRESS -> R.color.colorFeedTagIssueInProgress
                        PostStateType.RESOLVED -> R.color.colorFeedTagIssueResolved
                        else -> {
                            R.color.colorFeedTagIssueClosed
                        }
                    }
                    SpinnerItem(label, checked, data, colorInt)
                }, onSelected = { item -> item?.original?.let(::changePostState) })
    }
}
