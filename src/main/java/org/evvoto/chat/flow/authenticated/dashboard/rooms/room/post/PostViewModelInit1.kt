/*
 * Builds the list rows for the post detail screen from a loaded PostDetail and wires each button
 * in those rows to actions on the PostViewModel. For a reported post it returns the post row plus
 * a ProblemActions block, with each button gated by report status, visibility, ownership, reporter
 * count or the author's lock state. For a normal post it returns only the post row. Each call also
 * sets commentingEnabled, so building the rows also decides whether commenting is allowed. The
 * private factories at the end return lambdas that start their backend calls on viewModelScope
 * only when clicked.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post

import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.core.domain.ProblemStatus
import org.evvoto.chat.core.domain.ProblemVisibility
import org.evvoto.chat.core.domain.postToSimpleUser
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.flow.adapters.ButtonItem
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.adapters.SeparatorItem
import org.evvoto.chat.flow.adapters.Spacer
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostItem
import org.evvoto.chat.helpers.Diffable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.domain.AbusivePost
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post.PostViewModel.Companion.createButtonItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.ProblemManagmentPresenter

/**
 * Returns the rows in display order: the post row first, then, for a reported post, the
 * ProblemActions block.
 */
internal suspend fun PostViewModel.postItems(
        detail: PostDetail,
        args: PostArgs
): List<PostItem> {
    // The permissions are read once here and reused for every check in this call.
    val currentPermissions = permissionManager.permissions
    return when (detail) {
        is PostDetail.AbusivePost -> {
            // Comments are always switched off on a reported post, whatever the permissions say.
            commentingEnabled.value = false
            val abusivePost = detail.data

            val post = roomPresenter.convertPostToUiAsAbusive(abusivePost, true).copy(
                    isShownAsReported = true,
                    showBottomDivider = false
            )
            // The row actually shown keeps the converted post, but clears the reported flag, adds
            // the report status text and restores the bottom divider.
            val postItem = post.copy(
                    isShownAsReported = false,
                    problemManagementText = ProblemManagmentPresenter.getPostStatusText(abusivePost),
                    showBottomDivider = true
            )
            val reportedUser = abusivePost.post.postToSimpleUser()
            // These ids still include the current user; the own-post filter below only decides
            // whether the button appears, and the action receives this full list.
            val allActiveRoomAdminIds = abusivePost.roomAdmins?.filter { roomAdmin -> !roomAdmin.deleted }?.map { admin -> admin.id }
                    ?: emptyList()
            val allActiveRoomAdmins = abusivePost.roomAdmins?.filter { roomAdmin ->
                !roomAdmin.deleted && !isOwnPost(roomAdmin.id)
            }

            val allActiveReporterIds = abusivePost.problemReportedBy
                    ?.filter { roomAdmin -> !roomAdmin.deleted }
                    ?.map { admin -> admin.id }
            // If the reporter list is null the count falls back to 1. That makes
            // showSingleReporter true, but singleReporterId is then null, so no reporter button
            // appears.
            val reporterCount = abusivePost.problemReportedBy?.filter { roomAdmin -> !roomAdmin.deleted }?.size ?: 1
            val showSingleReporter = reporterCount == 1

            val singleReporterId = allActiveReporterIds?.firstOrNull()
            // Shown only for exactly one active reporter who is not the current user. Example: two
            // reporters, one deleted, gives a count of 1, so the remaining reporter gets a direct
            // contact button.
            val reporterListActionButton = createButtonItem(
                    R.string.problem_management_contact_reporter,
                    StartChatWithFirstContactAction(allActiveReporterIds, this@postItems)
            ).takeIf { showSingleReporter && singleReporterId != null && !isOwnPost(singleReporterId) }

            // Shown only for two or more active reporters. If every reporter is deleted, the count
            // is 0 but singleReporterId is null, so this button stays hidden.
            val reporterListButton = createButtonItem(
                    R.string.problem_management_reporter_list,
                    ShowUsersListAction(allActiveReporterIds, this@postItems)
            ).takeIf { !showSingleReporter && singleReporterId != null }

            // Hidden on the user's own post and when the reported author is deleted.
            val contactButton = createButtonItem(
                    R.string.chat_pm_contact_reported_user,
                    StartChatWithAuthorAction(abusivePost, this@postItems)
            ).takeIf { !isOwnPost(abusivePost.post.authorId) && !reportedUser.deleted }

            // Appears only if at least one active admin other than the current user exists.
            val contactModeration = createButtonItem(
                    R.string.problem_management_contact_room_admin,
                    ShowRoomAdminsAction(this@postItems, allActiveRoomAdminIds)
            ).takeIf { allActiveRoomAdmins?.firstOrNull() != null }


            val actionItemsWithoutSpacer = listOfNotNull(
                    reporterListActionButton,
                    reporterListButton,
                    contactButton,
                    contactModeration
            )

            // Lock state of the author may be unknown (null); then neither button is shown
            val userActions = listOfNotNull(
                    ButtonItem.fromValue(
                            ButtonValue(
                                    title = StringValue.Static(R.string.chat_pm_block_reported_user),
                                    onClick = BlockAuthorPromptAction(this@postItems, reportedUser)
                            )
                    ).takeIf { abusivePost.post.isAuthorLocked == false && !isOwnPost(abusivePost.post.authorId) },
                    ButtonItem.fromValue(
                            ButtonValue(
                                    title = StringValue.Static(R.string.chat_pm_unblock_reported_user),
                                    onClick = UnblockUserPromptAction(this@postItems, reportedUser, abusivePost)
                            )
                    ).takeIf { abusivePost.post.isAuthorLocked == true }
            )

            // Order of the block: heading, then OK and its spacer (unless resolved), then Delete
            // (own post only), then Hide or Unhide (unless resolved), then the contact buttons,
            // then block or unblock. A group's spacer is added only when that group has at least
            // one button. Nulls from the takeIf checks are filtered out below.
            val adminActions: MutableList<Diffable?> = mutableListOf(
                    SeparatorItem(StringValue.Static(R.string.problem_management_post_action)),
                    createButtonItem(
                            R.string.problem_management_post_ok,
                            problemOkAction(abusivePost, this@postItems)
                    ).takeIf { abusivePost.problemStatus != ProblemStatus.RESOLVED },
                    Spacer.createDefault().takeIf { abusivePost.problemStatus != ProblemStatus.RESOLVED },
                    createButtonItem(
                            R.string.feed_more_delete_button,
                            OpenDeletePostAction(this@postItems, abusivePost)
                    ).takeIf { isOwnPost(abusivePost.post.authorId) },
                    if (abusivePost.problemVisibility == ProblemVisibility.HIDDEN) {
                        // A hidden post offers Unhide and a visible one offers Hide; neither is
                        // offered once the report is resolved.
                        createButtonItem(
                                R.string.problem_management_post_unhide,
                                unhidePostAction(abusivePost, this@postItems)
                        )
                    } else {
                        createButtonItem(
                                R.string.problem_management_post_hide,
                                hidePostAction(abusivePost, this@postItems)
                        )
                    }.takeIf { abusivePost.problemStatus != ProblemStatus.RESOLVED },
                    Spacer.createDefault().takeIf {  actionItemsWithoutSpacer.isNotEmpty() },
                    *actionItemsWithoutSpacer.toTypedArray(),
                    Spacer.createDefault().takeIf{ userActions.isNotEmpty() },
                    *userActions.toTypedArray()
            )

            listOf(
                    postItem,
                    PostItem.ProblemActions(adminActions.filterNotNull())
            )
        }
        is PostDetail.Post -> {
            // Unlike a reported post, a normal post allows comments only with the comment-add
            // permission for its room.
            commentingEnabled.value = permissionManager.hasPermission(
                    Content.PostCommentAdd(detail.data.roomId),
                    currentPermissions
            )
            val post =  roomPresenter.convertPost(detail.data, true, args.problemManagement, true)
            listOf(
                    post.copy(
                            isShownAsReported = false,
                            showBottomDivider = true
                    )
            )
        }
    }
}

// "OK" on a report resolves it; the screen closes once the backend has taken it.
private fun problemOkAction(post: AbusivePost, viewModel: PostViewModel): () -> Unit = {
    viewModel.abusivePostInteractor.resolvePost(post.post.id, post.post.roomId ?: 0)
        .onEachSetToLce(viewModel.editLce)
        .onSuccess(ResolvePostAction(viewModel)::invoke)
        .launchIn(viewModel.viewModelScope)
}

/**
 * Unlike OK, this call does not feed editLce and runs nothing on success; a null room id is sent
 * as 0.
 */
private fun hidePostAction(post: AbusivePost, viewModel: PostViewModel): () -> Unit = {
    viewModel.abusivePostInteractor.hidePost(post.post.id, post.post.roomId ?: 0).launchIn(viewModel.viewModelScope)
}

private fun unhidePostAction(post: AbusivePost, viewModel: PostViewModel): () -> Unit = {
    viewModel.abusivePostInteractor.unhidePost(post.post.id, post.post.roomId ?: 0).launchIn(viewModel.viewModelScope)
}
