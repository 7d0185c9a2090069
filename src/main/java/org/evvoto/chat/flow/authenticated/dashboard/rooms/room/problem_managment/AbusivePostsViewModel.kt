/*
 * Backs a screen that lists reported posts as a paged, searchable feed and handles the actions
 * taken on each post. The debounced search text, the three problem filters, permission changes,
 * connectivity, a manual refresh trigger and report events are combined and handed to
 * AbusivePostsPagingLambda, whose latest paging data is cached in the view-model scope.
 * onPostClick either queues a navigation lambda for a NavController or launches an interactor flow
 * whose progress goes into one of the Lce holders joined in mergedLce. Reports and state changes
 * then set refreshTrigger to reload the list. Apart from paging, report events refresh the unread
 * count, and post ids placed in postsStateFlow are marked read in batches.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dropbox.android.external.store4.Store
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.asMain
import org.zalretix.commons.zalretix_commons.helpers.combineLatestFourWith
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLce
import org.zalretix.commons.zalretix_commons.helpers.onSuccess
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.domain.Post
import org.evvoto.chat.core.domain.PostContentType
import org.evvoto.chat.core.domain.User
import org.evvoto.chat.core.entities.EventProcessor
import org.evvoto.chat.core.entities.NetworkStateProvider
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.entities.TimeProvider
import org.evvoto.chat.core.entities.UUIDGenerator
import org.evvoto.chat.core.interactors.AbusivePostInteractor
import org.evvoto.chat.core.interactors.AttachmentInteractor
import org.evvoto.chat.core.interactors.PostInteractor
import org.evvoto.chat.core.interactors.ProblemFilterDataInteractor
import org.evvoto.chat.core.mediators.PagedAbusivePostsRemoteMediatorCreator
import org.evvoto.chat.entities.ImageData
import org.evvoto.chat.entities.toDownloadableImageData
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostClickAction
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostTag
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomPresenter
import org.evvoto.chat.helpers.ConfirmationViewModel
import org.evvoto.chat.helpers.ConfirmationDialog
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.ImageViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.PagingViewModel
import org.evvoto.chat.helpers.SpinnerDialogViewModel
import org.evvoto.chat.helpers.StartActivityViewModel
import org.evvoto.chat.helpers.WebLinkNavigationViewModel
import org.evvoto.chat.helpers.execute
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import com.dropbox.android.external.store4.StoreRequest
import de.evvoto.app.R
import java.io.File
import okhttp3.ResponseBody
import retrofit2.Call
import org.evvoto.chat.app.NavGraphBottomsheetDirections
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.core.domain.ForeignProfileArgs
import org.evvoto.chat.core.domain.SupportersListArgs
import org.evvoto.chat.core.helpers.getMimeType
import org.evvoto.chat.core.stores.UnreadCountData
import org.evvoto.chat.core.stores.UnreadCountType
import org.evvoto.chat.flow.adapters.SearchBarItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post.EditPostArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post.EditPostAttachment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post.NewPostArgs
import org.evvoto.chat.flow.unauthenticated.register.SpinnerItem
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.SpinnerDialogArgs
import org.evvoto.chat.helpers.WebLinkNavigationConfirmationDialog
import org.evvoto.chat.helpers.chooserIntent
import org.evvoto.chat.helpers.shareIntent
import org.evvoto.chat.helpers.viewIntent
import kotlinx.coroutines.flow.transformLatest

/**
 * Each UI contract is served by a private or internal LiveData together with a method that sets it
 * back to null once the screen has handled it, so a dialog, image, intent or navigation is not
 * delivered again on re-observation.
 */
@HiltViewModel
class AbusivePostsViewModel @Inject constructor(
    internal val roomPresenter: RoomPresenter,
    internal val pagedAbusivePostsMediatorCreator: PagedAbusivePostsRemoteMediatorCreator,
    private val problemFilterDataInteractor: ProblemFilterDataInteractor,
    internal val timeProvider: TimeProvider,
    internal val permissionManager: PermissionManager,
    private val attachmentInteractor: AttachmentInteractor,
    private val userDataProvider: UserDataProvider,
    private val postInteractor: PostInteractor,
    private val uuidGenerator: UUIDGenerator,
    private val unreadCountStore: Store<UnreadCountType, UnreadCountData>,
    private val eventProcessor: EventProcessor,
    private val abusivePostInteractor: AbusivePostInteractor,
    private val networkStateProvider: NetworkStateProvider,
    @ApplicationContext internal val context: Context
) : ViewModel(), MergedLceModel, DynamicViewModel, PagingViewModel, ConfirmationViewModel,
    ImageViewModel, SpinnerDialogViewModel<PostTag>, StartActivityViewModel, NavigationViewModel,
    WebLinkNavigationViewModel {

    private val navigateLiveData = NavigateLiveData()


    /**
     * Called after the pending navigation has been carried out.
     */
    override fun consumeNavigation() {
        navigateLiveData.clearNavigation()
    }

    override val navigation: NavigateLiveData
        get() = navigateLiveData

    private val imageLiveData = MutableLiveData<ImageData?>()
    override val imageData: MutableLiveData<ImageData?>
        get() = imageLiveData

    /**
     * Null closes the viewer; the IMAGE branch of onPostClick sets the value that opens it.
     */
    override fun dismissImage() {
        imageLiveData.value = null
    }

    internal val errorLiveData = MutableLiveData<ConfirmationDialog?>()
    override val confirmation: MutableLiveData<ConfirmationDialog?>
        get() = errorLiveData

    /**
     * Clears the pending confirmation so it is not shown again on the next observation.
     */
    fun onDialogShown() {
        errorLiveData.value = null
    }

    /**
     * Spinner dialog arguments, cleared by resetSpinner below.
     */
    internal val dialogLiveData = MutableLiveData<SpinnerDialogArgs<SpinnerItem<PostTag?>?>?>()

    /**
     * Clears the pending chooser Intent in spinnerLiveData once its activity has been started.
     */
    override fun performStart() {
        spinnerLiveData.value = null
    }

    /**
     * Holds the chooser Intent built by openFileIntent after an attachment or image download
     * succeeds.
     */
    internal val spinnerLiveData = MutableLiveData<Intent?>()

    /**
     * Clears dialogLiveData, not spinnerLiveData.
     */
    override fun resetSpinner() {
        dialogLiveData.value = null
    }

    private val refreshLiveData = MutableLiveData<WebLinkNavigationConfirmationDialog?>()
    override val confirmationDialog: MutableLiveData<WebLinkNavigationConfirmationDialog?>
        get() = refreshLiveData

    /**
     * Resets the web link confirmation after it has been handled.
     */
    override fun clearConfirmation() {
        refreshLiveData.value = null
    }

    /**
     * An empty list, so this model names no codes to ignore.
     */
    override val ignoredCodes: List<Int>
        get() = listOf()

    /**
     * Its current data supplies the avatar id sent with a support request.
     */
    private val userLce = MutableLce.create<User>().asMain()

    /**
     * Each action keeps its own Lce, so one action's progress or error does not overwrite
     * another's; all are combined in mergedLce.
     */
    private val supportLce = MutableLce.create<Any?>()
    private val bookmarkLce = MutableLce.create<Any?>()
    private val deletePostLce = MutableLce.create<Any?>()
    private val deleteCommentLce = MutableLce.create<Any?>()
    private val abuseReportLce = MutableLce.create<Any?>()
    private val attachmentLce = MutableLce.create<Any?>()
    private val imageLce = MutableLce.create<Unit>()

    /**
     * Has no initial value; setting Unit pushes a new value through pagingFlow, which reloads the
     * list after a report or a state change.
     */
    internal val refreshTrigger = MutableLiveData<Unit>()

    /**
     * Emits true before any event arrives, so the combine in pagingFlow does not wait for a first
     * report.
     */
    private val _newPostReportedEvent = ReportAbusiveBooleanFlow(ReportAbusiveFilterFlow(eventProcessor.eventFlow))
        .onStart { emit(true) }

    /**
     * Emits true at start, so the unread-count pipeline in init runs once without waiting for an
     * event.
     */
    private val _abusivePostsEvent = AbusiveBooleanFlow(AbusiveFilterFlow(eventProcessor.eventFlow))
        .onStart { emit(true) }

    /**
     * One loading and error state for the screen, built from every action's Lce.
     */
    override val mergedLce = MergedLce(
        userLce, supportLce, bookmarkLce, deletePostLce,
        deleteCommentLce, abuseReportLce, attachmentLce, imageLce
    )

    /**
     * Holds a pending navigation lambda for the screen to run against its NavController.
     */
    internal val navigationEvents = MutableLiveData<((NavController) -> Unit)?>()

    /**
     * Written by the search bar's onTextChanged and read back through search.
     */
    private val searchQuery = MutableLiveData("")

    /**
     * Emits "" at once, then only the last text after 400 ms without change; typing "abc" quickly
     * yields a single "abc".
     */
    private val search: Flow<String> = searchQuery.asFlow()
        .onStart { emit("") }
        .debounce(400)

    /**
     * Rebuilds the search bar item for each debounced query, and its text callback writes back
     * into searchQuery.
     */
    override val dynamicData = search
        .asLiveData().map { search ->
            listOf(SearchBarItem(text = search, backgroundColor = R.color.white, includeTopPadding = false, onTextChanged = { text -> searchQuery.value = text }))
        }

    /**
     * Joins the search text with the status, visibility and reported filters using
     * AbusivePostsViewModelPagingArgs1.
     */
    private val pagingArgs = search.asLiveData().combineLatestFourWith(
        problemFilterDataInteractor.problemStatus,
        problemFilterDataInteractor.problemVisibility,
        problemFilterDataInteractor.problemReported,
        AbusivePostsViewModelPagingArgs1(this)
    )

    internal val selectedFilters = MutableLiveData<Set<Int>>(emptySet())

    /**
     * Ids of posts that are waiting to be marked read.
     */
    internal val postsStateFlow = MutableStateFlow<List<Int>>(emptyList())

    init {
        // A source without a value, started once so the combine fires on the first abusive posts event
        MutableLiveData<Unit>().asFlow()
            .onStart { emit(Unit) }
            .combine(_abusivePostsEvent) { _, _ -> }
            .debounce(800)
            .flatMapLatest {
                // flatMapLatest cancels the previous stream whenever a new event passes the
                // debounce, and a fresh request makes the store fetch the abusive-posts unread
                // count instead of serving its cache.
                unreadCountStore.stream(StoreRequest.fresh(UnreadCountType.ABUSIVE_POSTS))
            }.launchIn(viewModelScope)

        // The 800 ms debounce batches ids added in quick succession into a single markAsRead call.
        postsStateFlow.debounce(800)
            .onEach { posts ->
                if (posts.isNotEmpty()) {
                    abusivePostInteractor.markAsRead(posts)
                    // Removes only the ids just sent: if the state is [1, 2, 3] after [1, 2] were
                    // marked, [3] remains and is sent after another 800 ms; an empty list is
                    // skipped.
                    postsStateFlow.value = postsStateFlow.value - posts
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Any change to the filter arguments, permissions, refresh trigger, connectivity or report
     * events passes a 200 ms debounce; transformLatest then cancels the running paging build for
     * the newest input, and cachedIn shares the result within the view-model scope.
     */
    override val pagingFlow: Flow<PagingData<Diffable>> = pagingArgs.combineLatestFourWith(
        permissionManager.observePermissionChanges().asLiveData(),
        refreshTrigger,
        networkStateProvider.observeConnectivity(true).asLiveData(),
        AbusivePostsViewModelPagingFlow1
    ).asFlow()
        .combine(_newPostReportedEvent, ::AbusivePostsViewModelPagingFlow2)
        .debounce(200)
        .transformLatest(AbusivePostsPagingLambda(this))
        .cachedIn(viewModelScope)

    /**
     * Returns a lambda instead of navigating, so the navigation runs later on whatever controller
     * the screen passes in.
     */
    private fun navigateToPost(postId: Int): (NavController) -> Unit = {
        it.navigate(NavGraphDirections.post(postId, true, false))
    }

    private fun navigateToSupportersList(postId: Int): (NavController) -> Unit = {
        it.navigate(NavGraphBottomsheetDirections.actionToPostSupportersFragment(SupportersListArgs(postId)))
    }

    /**
     * Fills the profile arguments from the post's own author name, avatar and role.
     */
    private fun navigateToProfile(authorId: Int, post: Post): (NavController) -> Unit = {
        it.navigate(NavGraphDirections.toForeignProfileFragment(ForeignProfileArgs(
            authorId, true, null, post.firstName, post.lastName, post.userAvatarUUID, null, post.userRole, null, true
        )))
    }

    /**
     * Attachments without a uuid are dropped; a null author id becomes 0, a null description "",
     * and null flags false.
     */
    private fun navigateToEditPost(post: Post): (NavController) -> Unit = {
        val attachments = post.attachments?.mapNotNull { metadata ->
            metadata.uuid?.let { uuid -> EditPostAttachment(filename = metadata.filename, sizeInBytes = metadata.sizeInBytes, mimeType = metadata.mimeType, uuid = uuid) }
        } ?: emptyList()
        it.navigate(NavGraphDirections.postFragmentToNewPostFragment(NewPostArgs(post.roomId, EditPostArgs(
            post.id, post.authorId ?: 0, attachments, post.imageUUID, post.description ?: "", post.anonymous ?: false,
            post.interesting ?: false, post.contentType == PostContentType.ISSUE, post.worthKnowing ?: false, post.showLinkPreview ?: false
        ))))
    }

    /** Opens or shares a downloaded file through the app's file provider. */
    private fun openFileIntent(file: File): Intent {
        // The authority must match a FileProvider declared by the app, or getUriForFile throws.
        val uri: Uri = FileProvider.getUriForFile(context, "de.evvoto.app", file)
        val mimeType = file.getMimeType(context.contentResolver?.getType(uri) ?: "*/*")
        // The chooser offers both sharing and viewing the file.
        return chooserIntent(context.getString(R.string.attachment_chooser_title), shareIntent(uri, mimeType), viewIntent(uri, mimeType))
    }

    /** Sets a reported issue post's state, as picked from the spinner the tag offers. */
    internal fun changePostState(tag: PostTag) {
        // On success, refreshTrigger reloads the list so it shows the new state.
        postInteractor.changeIssueStatePost(tag.post, tag.postStateType)
            .onEachSetToLce(abuseReportLce)
            .onSuccess { refreshTrigger.value = Unit }
            .launchIn(viewModelScope)
    }

    fun onPostClick(action: PostClickAction) {
        // Flows launched here run in viewModelScope and are cancelled with the view model; support
        // and bookmark send the negation of the current flag, so null or false sends true and true
        // sends false, with a null room id sent as 0.
        when (action) {
            is PostClickAction.ITEM -> navigationEvents.execute(
                navigateToPost(
                    action.item.original.id
                )
            )
            is PostClickAction.SUPPORT -> postInteractor
                .supportPost(
                    action.item.original.roomId ?: 0,
                    action.item.original.id,
                    userLce.data.value?.avatarUid,
                    action.item.original.supported?.not() ?: true
                )
                .onEachSetToLce(supportLce)
                .launchIn(viewModelScope)
            is PostClickAction.SUPPORTERS_LIST -> {
                navigationEvents.execute(navigateToSupportersList(action.item.original.id))
            }
            is PostClickAction.BOOKMARK -> postInteractor
                .bookmarkPost(
                    action.item.original.roomId ?: 0,
                    action.item.original.id,
                    action.item.original.bookmarked?.not() ?: true
                )
                .onEachSetToLce(bookmarkLce)
                .launchIn(viewModelScope)
            is PostClickAction.PROFILE -> {
                val post = action.item.original
                val authorId = post.authorId ?: 0
                // Skips navigation when the author is the current user or the author's account is
                // deleted; a null author id is compared as 0.
                if (userDataProvider.id != authorId && !(post.userDeleted == true)) {
                    navigationEvents.execute(
                        navigateToProfile(authorId, post)
                    )
                }
            }
            is PostClickAction.COMMENT -> {
                navigationEvents.execute(
                    navigateToPost(
                        action.item.original.id
                    )
                )
            }
            is PostClickAction.EDIT_POST -> {
                // In this branch the item is used directly as the Post that navigateToEditPost
                // expects.
                val post = action.item
                navigationEvents.execute(
                    navigateToEditPost(post)
                )
            }
            is PostClickAction.DELETE_POST -> {
                val post = action.item
                // A missing room id falls back to 0, as in the other branches.
                postInteractor.deletePost(
                    isIssue = (post.contentType == PostContentType.ISSUE) == true,
                    authorId = post.authorId ?: 0,
                    postId = post.id,
                    roomId = post.roomId ?: 0,
                ).onEachSetToLce(deletePostLce).launchIn(viewModelScope)
            }
            is PostClickAction.DELETE_COMMENT -> {
                val comment = action.item
                // The room id comes from the action, not the comment, and defaults to 0.
                val roomId = action.roomId ?: 0
                postInteractor
                    .deleteComment(comment, roomId)
                    .onEachSetToLce(deleteCommentLce)
                    .launchIn(viewModelScope)
            }
            is PostClickAction.ATTACHMENT -> {
                val attachment = action.attachment
                // The local file is looked up by the attachment title, so attachments with the
                // same title share one file.
                val attachmentFile = attachmentInteractor
                    .getCachedFile(
                        attachment.title
                    )
                // The attachment url is used as a Retrofit Call that downloads the body into the
                // file.
                @Suppress("UNCHECKED_CAST")
                attachmentInteractor.downloadAttachment(
                    attachment.url as Call<ResponseBody>, attachmentFile
                ).onEachSetToLce(attachmentLce
                ).onSuccess {
                    // postValue works even when the success callback runs off the main thread.
                    spinnerLiveData.postValue(openFileIntent(it))
                }.launchIn(
                    viewModelScope
                )
            }
            is PostClickAction.TAG -> {
                val post = action.item.original
                // onTagClicked is called inside a coroutine launched in viewModelScope.
                viewModelScope.launch { onTagClicked(action.tag, post) }
            }
            is PostClickAction.ABUSE -> {
                // A successful report reloads the list through refreshTrigger.
                postInteractor.reportAbusePost(action.item.id)
                    .onEachSetToLce(abuseReportLce)
                    .onSuccess {
                        refreshTrigger.value = Unit
                    }.launchIn(viewModelScope)
            }
            is PostClickAction.PROBLEM_MANAGMENT -> {
                navigationEvents.execute(navigateToPost(action.item.original.id))
            }
            is PostClickAction.SAVE_IMAGE -> {
                // Only the first image is saved; if the post has no image or no download call,
                // nothing happens.
                action
                    .item
                    .images
                    ?.firstOrNull()
                    ?.imageDownload?.let {
                        // A generated uuid names each saved image, so repeated saves do not
                        // overwrite each other.
                        @Suppress("UNCHECKED_CAST")
                        attachmentInteractor.downloadAttachment(
                            it as Call<ResponseBody>,
                            attachmentInteractor.getAttachmentFile(
                                "${uuidGenerator.generate()}.jpg"
                            )
                        ).onEachSetToLce(attachmentLce
                        ).onSuccess {
                            spinnerLiveData.postValue(openFileIntent(it))
                        }.launchIn(viewModelScope)
                    }
            }
            is PostClickAction.IMAGE -> {
                // Uses the first image's download call, if any, to build the viewer data.
                val attachment = action
                    .item
                    .images
                    ?.firstOrNull()
                    ?.imageDownload
                // With no image the value becomes null, which leaves the viewer closed.
                this.imageLiveData.value = attachment?.toDownloadableImageData()
            }
            // Sharing is offered from the feed, not from the reported posts.
            else -> Unit
        }
    }
}
