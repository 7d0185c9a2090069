/*
 * Turns clicks on posts and comments in a room into navigation, confirmation dialogs, server calls
 * and attachment sharing, and exposes the results as LiveData and LCE holders for the screen to
 * observe. refreshUser loads the current user into currentUserLce and stores the bottom-sheet
 * flag, and several branches of handleAction read both later. onItemClicked is the entry point:
 * delete and report actions first put a ConfirmationDialog into confirmation, whose button calls
 * handleAction, while every other action goes straight to handleAction. Each network action is a
 * flow launched in the caller's scope that reports into its own LCE, and mergedLce gathers those
 * holders so they can be observed together.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import android.content.Context
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvoto.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.asMain
import org.zalretix.commons.zalretix_commons.helpers.flowLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import okhttp3.ResponseBody
import retrofit2.Call
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.BottomSheetSuccessNotificationArgs
import org.evvoto.chat.core.domain.ForeignProfileArgs
import org.evvoto.chat.core.domain.ForwardParams
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.PostContentType
import org.evvoto.chat.core.domain.PostStateType
import org.evvoto.chat.core.domain.SupportersListArgs
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.Content
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.entities.UUIDGenerator
import org.evvoto.chat.core.helpers.getMimeType
import org.evvoto.chat.core.interactors.AttachmentInteractor
import org.evvoto.chat.core.interactors.PostInteractor
import org.evvoto.chat.core.interactors.UserInteractor
import org.evvoto.chat.entities.ImageData
import org.evvoto.chat.entities.toDownloadableImageData
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post.EditPostArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post.EditPostAttachment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post.NewPostArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post.PostPresenter
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_share_post.RoomFilterArgs
import org.evvoto.chat.flow.unauthenticated.register.SpinnerItem
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.WebLinkNavigationConfirmationDialog
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.ToastViewModel
import org.evvoto.chat.helpers.ToastViewModelDelegate
import org.evvoto.chat.helpers.ToastType
import org.evvoto.chat.helpers.chooserIntent
import org.evvoto.chat.helpers.shareIntent
import org.evvoto.chat.helpers.toastOnNoInternetError
import org.evvoto.chat.helpers.viewIntent
import org.evvoto.chat.helpers.withNavigationFlags
import org.evvoto.chat.helpers.withNavigationOptions
import timber.log.Timber

class RoomSharedModelImpl(
    internal val postInteractor: PostInteractor,
    private val postPresenter: PostPresenter,
    private val roomPresenter: RoomPresenter,
    private val userDataProvider: UserDataProvider,
    private val userInteractor: UserInteractor,
    private val attachmentInteractor: AttachmentInteractor,
    private val permissionManager: PermissionManager,
    private val uuidGenerator: UUIDGenerator,
    private val context: Context
) : RoomSharedModel,
    ToastViewModel {

    /**
     * Receives every showToast call, including the ones made by toastOnNoInternetError(this) on
     * the flows below, since they pass this model in as the ToastViewModel.
     */
    val toastDelegate = ToastViewModelDelegate()

    override fun showToast(message: StringValue, toastType: ToastType) = toastDelegate.showToast(message, toastType)

    override val navigation = NavigateLiveData()

    /**
     * Holds the image the viewer shows; the IMAGE action fills it, and null, set by dismissImage,
     * means nothing is shown.
     */
    override val imageData = MutableLiveData<ImageData?>()

    override fun dismissImage() {
        imageData.value = null
    }

    /**
     * Filled by onItemClicked with the pending delete or report prompt; clearConfirmation resets
     * only confirmationDialog, not this one.
     */
    override val confirmation: MutableLiveData<ConfirmationDialog?> = MutableLiveData()

    override val confirmationDialog: MutableLiveData<WebLinkNavigationConfirmationDialog?> = MutableLiveData()

    override fun clearConfirmation() {
        confirmationDialog.value = null
    }

    val previewData = MutableLiveData<Any?>()

    fun dismissPreview() {
        previewData.value = null
    }

    /**
     * Set only by refreshUser and read by the ITEM, SUPPORTERS_LIST, COMMENT and DELETE_POST
     * branches instead of their isBottomSheetMode parameter, so refreshUser has to run before
     * those clicks to get bottom-sheet behaviour.
     */
    private var isBottomSheetMode: Boolean = false

    val userLce = MutableLce.create<Any?>()
    val bookmarkLce = MutableLce.create<Any?>()

    val attachmentLce = MutableLce.create<Any?>()
    /**
     * Data side of attachmentLce; for ATTACHMENT and SAVE_IMAGE it carries the chooser intent
     * built by their transform blocks rather than the downloaded file.
     */
    val attachmentState = attachmentLce.data
    val postLce = MutableLce.create<Any?>()

    val tagItems = MutableLiveData<List<SpinnerItem<PostTag?>>?>()
    /**
     * Read-only view of tagItems, which the TAG branch fills with the issue-state choices.
     */
    val tagItemsLive: LiveData<List<SpinnerItem<PostTag?>>?> = tagItems

    val currentUserLce = MutableLce.create<Any?>().asMain()

    val deleteLce = MutableLce.create<Any?>()

    val deleteCommentLce = MutableLce.create<Any?>()

    val abuseLce = MutableLce.create<Any?>()

    /**
     * Groups the eight LCE holders, one per kind of request, so their states can be observed
     * through one object.
     */
    val mergedLce = MergedLce(
        currentUserLce,
        userLce,
        bookmarkLce,
        attachmentLce,
        deleteLce,
        abuseLce,
        postLce,
        deleteCommentLce
    )

    /**
     * Loads the current user without forcing a refresh; SUPPORT later reads the avatar UUID from
     * this holder's data.
     */
    fun refreshUser(scope: CoroutineScope, isBottomSheetMode: Boolean) {
        userInteractor.getCurrentUser(refresh = false).onEachSetToLce(currentUserLce).launchIn(scope)
        this.isBottomSheetMode = isBottomSheetMode
    }

    fun onItemClicked(scope: CoroutineScope, postClickAction: PostClickAction, isBottomSheetMode: Boolean) {
        // Only the three destructive or reporting actions map to a dialog text triple; for any
        // other action the when yields null and the elvis returns handleAction at once. For
        // DELETE_POST the dialog gets a title, subtitle and delete button; ABUSE and
        // DELETE_COMMENT get no title, only a message and a button.
        val (title, description, buttonText) = when (postClickAction) {
            is PostClickAction.DELETE_POST -> Triple(
                R.string.feed_more_delete_prompt_title,
                R.string.feed_more_delete_prompt_subtitle,
                R.string.delete_button
            )
            is PostClickAction.ABUSE -> Triple(
                null,
                R.string.feed_more_report_prompt_title,
                R.string.feed_more_report_prompt_button
            )
            is PostClickAction.DELETE_COMMENT -> Triple(
                null,
                R.string.comments_delete_confirmation_message,
                R.string.ok_button
            )
            // no confirmation required
            else -> null
        } ?: return handleAction(scope, postClickAction, isBottomSheetMode)

        // The button callback captures the scope and action, so the request starts only when the
        // user confirms, in the scope passed to this call.
        confirmation.value = ConfirmationDialog(
            title?.let { StringValue.Static(it) },
            StringValue.Static(description),
            ButtonValue(StringValue.Static(buttonText)) { handleAction(scope, postClickAction, isBottomSheetMode) }
        )
    }

    /**
     * Sets an issue post's state, as picked from the spinner the TAG action offers.
     */
    fun changePostState(scope: CoroutineScope, post: Post, state: PostStateType) {
        postInteractor.changeIssueStatePost(post, state)
            .onEachSetToLce(postLce)
            .toastOnNoInternetError(this)
            .launchIn(scope)
    }

    /**
     * Dispatches one click action; each network branch launches a flow in the given scope and
     * reports into its own LCE, while the rest only navigate or set LiveData.
     */
    fun handleAction(scope: CoroutineScope, action: PostClickAction, isBottomSheetMode: Boolean) {
        when (action) {
            is PostClickAction.ITEM -> {
                val postId = action.item.original.id
                // In bottom-sheet mode a plain item click does nothing, since the post is already
                // being shown.
                if (!this.isBottomSheetMode) {
                    navigation.navigateTo(
                        NavGraphDirections.post(id = postId)
                    )
                }
            }
            is PostClickAction.SUPPORT -> {
                val roomId = action.item.original.roomId
                val postId = action.item.original.id
                // The request sends the opposite of the current flag; a post whose supported is
                // null counts as unsupported, so the click sends supported = true.
                val support = action.item.original.supported ?: false
                (currentUserLce.data.value as? User)?.avatarUid.let { avatarUid: String? ->
                    postInteractor.supportPost((roomId ?: 0), postId, avatarUid, supported = !support)
                        .onEachSetToLce(userLce)
                        .toastOnNoInternetError(this)
                        .launchIn(scope)
                }
            }
            is PostClickAction.SUPPORTERS_LIST -> {
                val postId = action.item.original.id
                // In bottom-sheet mode this opens the supporters list, otherwise it opens the post
                // screen with the post id.
                if (this.isBottomSheetMode) {
                    navigation.navigateTo(
                        NavGraphBottomsheetDirections.actionToPostSupportersFragment(SupportersListArgs(postId)).withNavigationFlags(
                            3
                        )
                    )
                } else if (!this.isBottomSheetMode) {
                    navigation.navigateTo(
                        NavGraphDirections.post(id = postId)
                    )
                }
            }
            is PostClickAction.BOOKMARK -> {
                val roomId = action.item.original.roomId
                val postId = action.item.original.id
                // Same toggle as SUPPORT: a null bookmarked is treated as false, so the request
                // sends bookmarked = true.
                val bookmarked = action.item.original.bookmarked ?: false
                postInteractor.bookmarkPost(
                    roomId = roomId ?: 0,
                    postId = postId,
                    bookmarked = !bookmarked
                ).onEachSetToLce(bookmarkLce)
                    .toastOnNoInternetError(this)
                    .launchIn(scope)
            }
            is PostClickAction.PROFILE -> {
                val post = action.item.original
                val authorId = post.authorId ?: 0
                // A null authorId becomes 0. Nothing happens for the user's own posts or posts of
                // deleted authors; for example, with userDataProvider.id 5 and authorId 5 the
                // click is ignored.
                if (userDataProvider.id != authorId && post.userDeleted != true) {
                    navigation.navigateTo(
                        NavGraphDirections.toForeignProfileFragment(
                            ForeignProfileArgs(
                                authorId,
                                true,
                                null,
                                post.firstName,
                                post.lastName,
                                post.userAvatarUUID,
                                null,
                                post.userRole,
                                null,
                                true
                            )
                        )
                    )
                }
            }
            is PostClickAction.COMMENT -> {
                val postId = action.item.original.id
                if (!this.isBottomSheetMode) {
                    navigation.navigateTo(
                        NavGraphDirections.post(id = postId)
                    )
                }
            }

            is PostClickAction.EDIT_POST -> {
                val post = action.item!!
                val roomId = post.roomId
                val id = post.id
                val authorId = post.authorId ?: 0
                // Attachments without a UUID cannot be referenced in the edit form and are
                // dropped; a null attachment list gives an empty list.
                val attachments = post.attachments?.mapNotNull { metadata ->
                    metadata.uuid?.let { uuid: String ->
                        EditPostAttachment(
                            filename = metadata.filename,
                            sizeInBytes = metadata.sizeInBytes,
                            mimeType = metadata.mimeType,
                            uuid = uuid
                        )
                    }
                } ?: emptyList()
                val imageUuid = post.imageUUID
                // Null fields get the defaults an empty new post would have: empty description and
                // all flags false.
                val description = post.description ?: ""
                val anonymous = post.anonymous ?: false
                val interesting = post.interesting ?: false
                val isIssue = post.contentType == PostContentType.ISSUE
                val worthKnowing = post.worthKnowing ?: false
                val showLinkPreview = post.showLinkPreview ?: false

                val editPostArgs = EditPostArgs(
                    id,
                    authorId,
                    attachments,
                    imageUuid,
                    description,
                    anonymous,
                    interesting,
                    isIssue,
                    worthKnowing,
                    showLinkPreview
                )
                // Reuses the new-post screen for editing, with the room id and the prefilled
                // EditPostArgs.
                val postFragmentToNewPostFragment = NavGraphDirections.postFragmentToNewPostFragment(
                    NewPostArgs(roomId, editPostArgs)
                )
                navigation.navigateTo(
                    postFragmentToNewPostFragment
                )

            }
            is PostClickAction.DELETE_POST -> {
                val post = action.item
                // A missing roomId is sent as 0, as in the other branches.
                postInteractor.deletePost(
                    isIssue = post.contentType == PostContentType.ISSUE,
                    authorId = post.authorId ?: 0,
                    postId = post.id,
                    roomId = post.roomId ?: 0
                ).onEachSetToLce(deleteLce)
                    .onSuccess { if (this.isBottomSheetMode) navigation.navigateBack() }
                    .toastOnNoInternetError(this)
                    .launchIn(scope)
            }
            is PostClickAction.DELETE_COMMENT -> {
                // Deletes the comment carried by the action, with a missing roomId sent as 0.
                postInteractor.deleteComment(action.item, action.roomId ?: 0)
                    .onEachSetToLce(deleteCommentLce)
                    .toastOnNoInternetError(this)
                    .launchIn(scope)
            }
            is PostClickAction.ATTACHMENT -> {
                val attachment = action.attachment
                // The attachment's url is cast to a Retrofit call, and the download goes into the
                // cached file named after the attachment title.
                @Suppress("UNCHECKED_CAST")
                attachmentInteractor.downloadAttachment(
                    attachment.url as Call<ResponseBody>,
                    attachmentInteractor.getCachedFile(attachment.title)
                ).onEachSetToLceTransform(attachmentLce) { file ->
                    val uri = FileProvider.getUriForFile(context, "de.evvoto.app", file)
                    Timber.d("Share uri: $uri")
                    chooserIntent(
                        context.getString(R.string.attachment_chooser_title),
                        shareIntent(uri, file.getMimeType(context.contentResolver?.getType(uri) ?: "*/*")),
                        viewIntent(uri, file.getMimeType(context.contentResolver?.getType(uri) ?: "*/*"))
                    )
                }.toastOnNoInternetError(this).launchIn(scope)
            }
            is PostClickAction.TAG -> {
                // Runs on the IO dispatcher because the permission check may do blocking work;
                // this is also why the result is set with postValue rather than value.
                scope.launch(Dispatchers.IO) {

                    val permissions = permissionManager.permissions
                    val post = action.item.original
                    // Only tags that carry an issue type, on posts that belong to a room, offer
                    // state changes; otherwise the coroutine ends without touching tagItems.
                    if (action.tag.issueType == null || post.roomId == null) {
                        return@launch
                    }

                    // Without the permission to change the issue type, tagItems keeps its previous
                    // value and no spinner choices appear.
                    if (permissionManager.hasPermission(
                            Content.PostIssueTypeChange(post),
                            permissions
                        )
                    ) {
                        // Builds one spinner item per choosable state, in the order in progress,
                        // resolved, closed; the boolean is true only for the item equal to
                        // post.state, so a RESOLVED post gets the second item marked.
                        val items = listOf(
                            PostStateType.IN_PROGRESS,
                            PostStateType.RESOLVED,
                            PostStateType.CLOSED
                        ).map {
                            SpinnerItem<PostTag?>(
                                context.getString(RoomPresenter.postStateTag(it).text),
                                post.state == it,
                                PostTag(post, it),
                                when (it) {
                                    PostStateType.IN_PROGRESS -> R.color.colorFeedTagIssueInProgress
                                    // CLOSED and any other state fall to the else branch and get
                                    // the closed colour.
                                    PostStateType.RESOLVED -> R.color.colorFeedTagIssueResolved
                                    else -> R.color.colorFeedTagIssueClosed
                                }
                            )
                        }
                        // postValue is required here because setting value from a background
                        // thread is not allowed by LiveData.
                        tagItems.postValue(items)
                    }
                }
            }
            is PostClickAction.ABUSE -> {
                // On success the user is shown a report confirmation sheet, with the back stack
                // cleared so going back does not return to the reported content.
                postInteractor.reportAbusePost(action.item.id)
                    .onEachSetToLce(abuseLce)
                    .onSuccess {
                        navigation.navigateTo(
                            NavGraphBottomsheetDirections.actionNotification(
                                BottomSheetSuccessNotificationArgs(
                                    title = R.string.feed_more_report_success_title,
                                    message = R.string.feed_more_report_success_description
                                )
                            ).withNavigationOptions(
                                expandHalfScreen = false,
                                clearBackStack = true
                            )
                        )
                    }
                    .toastOnNoInternetError(this)
                    .launchIn(scope)
            }
            is PostClickAction.PROBLEM_MANAGMENT -> {
                // no action for this click
            }
            is PostClickAction.IMAGE -> {
                // Only the first image of the post is shown; if there is none, the viewer value
                // becomes null, the same as dismissImage.
                imageData.value = action.item.images?.firstOrNull()?.imageDownload?.toDownloadableImageData()
            }
            is PostClickAction.SAVE_IMAGE -> {
                // Without a downloadable first image the click does nothing and no LCE changes.
                val download = action.item.images?.firstOrNull()?.imageDownload
                if (download != null) {
                    // Each save writes to a new file named with a generated UUID plus ".jpg", so
                    // repeated saves never overwrite each other.
                    val file = attachmentInteractor.getAttachmentFile(uuidGenerator.generate() + ".jpg")
                    @Suppress("UNCHECKED_CAST")
                    attachmentInteractor.downloadAttachment(
                        download as Call<ResponseBody>,
                        file
                    ).onEachSetToLceTransform(attachmentLce) { tempFile ->
                        val uri = FileProvider.getUriForFile(context, "de.evvoto.app", tempFile)
                        Timber.d("Share uri: $uri")
                        chooserIntent(
                            context.getString(R.string.attachment_chooser_title),
                            shareIntent(uri, tempFile.getMimeType(context.contentResolver?.getType(uri) ?: "*/*")),
                            viewIntent(uri, tempFile.getMimeType(context.contentResolver?.getType(uri) ?: "*/*"))
                        )
                    }.toastOnNoInternetError(this)
                        .launchIn(scope)
                }
            }

            is PostClickAction.SHARE_POST_TO_CHAT -> {
                val post = action.item
                val postId = post.id
                // The forward screen gets the post id, its room, its description (empty when null)
                // and the UUIDs of its media.
                val roomId = post.roomId!!
                val text = post.description ?: ""
                // The image UUID comes first, when there is one. Attachment UUIDs that are null are
                // dropped.
                val uuids = listOfNotNull(post.imageUUID) + (post.attachments.orEmpty()).mapNotNull { it.uuid }
                navigation.navigateTo(
                    NavGraphBottomsheetDirections.actionChatFragmentToForwardFragment(
                        ForwardParams.Post(postId, roomId, text, uuids)
                    ).withNavigationFlags(
                        3
                    )
                )

            }
            is PostClickAction.SHARE_POST_TO_ROOM -> {
                // Hands the whole post to the room filter list, where the target room to share it
                // to is picked.
                navigation.navigateTo(
                    NavGraphBottomsheetDirections.actionToRoomFilterList(RoomFilterArgs(action.item)).withNavigationFlags(
                        3
                    )
                )
            }
        }
    }
}
