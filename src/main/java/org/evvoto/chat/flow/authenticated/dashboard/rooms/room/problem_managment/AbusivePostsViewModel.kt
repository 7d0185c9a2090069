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
import org.evvoto.chat.entities.DownloadableImageData
import org.evvoto.chat.entities.toDownloadableImageData
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostClickAction
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.PostTag
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomPresenter
import org.evvoto.chat.helpers.ConfirmationViewModel
import org.evvoto.chat.helpers.DialogProvider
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
    private val unreadCountStore: Store<Unit, Unit>,
    private val eventProcessor: EventProcessor,
    private val abusivePostInteractor: AbusivePostInteractor,
    private val networkStateProvider: NetworkStateProvider,
    @ApplicationContext internal val context: Context
) : ViewModel(), MergedLceModel, DynamicViewModel, PagingViewModel, ConfirmationViewModel,
    ImageViewModel, SpinnerDialogViewModel<PostTag>, StartActivityViewModel, NavigationViewModel,
    WebLinkNavigationViewModel {

    private val navigateLiveData = NavigateLiveData()


    override fun consumeNavigation() {
        navigateLiveData.clearNavigation()
    }

    override val navigation: NavigateLiveData
        get() = navigateLiveData

    private val imageLiveData = MutableLiveData<DownloadableImageData?>()
    override val imageData: MutableLiveData<DownloadableImageData?>
        get() = imageLiveData

    /**
     * LiveData replays its last value to each new observer. Setting these holders back to null
     * after the UI has handled them keeps a dialog, image or spinner from showing again on
     * resubscribe.
     */
    override fun dismissImage() {
        imageLiveData.value = null
    }

    internal val errorLiveData = MutableLiveData<DialogProvider?>()
    override val confirmation: MutableLiveData<DialogProvider?>
        get() = errorLiveData

    override fun onDialogShown() {
        errorLiveData.value = null
    }

    private val dialogLiveData = MutableLiveData<Intent?>()

    override fun performStart() {
        dialogLiveData.value = null
    }

    private val spinnerLiveData = MutableLiveData<List<PostTag>?>()

    override fun resetSpinner() {
        spinnerLiveData.value = null
    }

    private val refreshLiveData = MutableLiveData<DialogProvider?>()
    override val confirmationDialog: MutableLiveData<DialogProvider?>
        get() = refreshLiveData

    override fun dismissConfirmationDialog() {
        refreshLiveData.value = null
    }

    override val ignoredCodes: List<Int>
        get() = listOf()

    private val userLce = MutableLce.create<User>().asMain()

    private val supportLce = MutableLce.create<Boolean>()
    private val bookmarkLce = MutableLce.create<Boolean>()
    private val deletePostLce = MutableLce.create<Boolean>()
    private val deleteCommentLce = MutableLce.create<Boolean>()
    private val abuseReportLce = MutableLce.create<Boolean>()
    private val attachmentLce = MutableLce.create<Boolean>()
    private val imageLce = MutableLce.create<Unit>()

    internal val refreshTrigger = MutableLiveData<Unit>()

    /**
     * Seeded with one event so that the combine in pagingFlow has a value from this source at
     * once. Without the seed, nothing would page until a post was reported.
     */
    private val _newPostReportedEvent = eventProcessor.eventFlow
        .filter {
            it is AbusePostReportedEvent
        }.map { it as AbusePostReportedEvent }
        .onStart { emit(AbusePostReportedEvent) }

    /**
     * Seeded with true so that the posts fetch in init runs once before any abusive-posts event
     * arrives.
     */
    private val _abusivePostsEvent = eventProcessor.eventFlow
        .filter {
            it is AbusivePostsEvent
        }.map { (it as AbusivePostsEvent).abusive }
        .onStart { emit(true) }

    /**
     * Every action reports into its own Lce. This merge lets progress and errors from any of them
     * reach the screen through one state.
     */
    override val mergedLce = MergedLce(
        userLce, supportLce, bookmarkLce, deletePostLce,
        deleteCommentLce, abuseReportLce, attachmentLce, imageLce
    )

    internal val navigationEvents = MutableLiveData<NavigationEvent?>()

    private val searchQuery = MutableLiveData("")

    /**
     * searchQuery already starts at "", and onStart adds a second "". Both arrive together, and
     * the 400 ms debounce passes only the last. Later typing emits only after a 400 ms pause.
     */
    private val search: Flow<String> = searchQuery.asFlow()
        .onStart { emit("") }
        .debounce(400)

    override val dynamicItems = search
        .asLiveData().map { search -> search.dynamicItems }

    /**
     * districtId is read from roomPresenter.dyResult only when another source fires, so a later
     * change to it alone does not rebuild the params. It is null while dyResult has no value.
     */
    private val pagingArgs = combineLatestFourWith(
        search.asLiveData(),
        problemFilterDataInteractor.problemStatus,
        problemFilterDataInteractor.problemVisibility,
        problemFilterDataInteractor.problemReported
    ) { search, areas, sorts, categories ->
        PaginationParams(
            districtId = roomPresenter.dyResult.value?.region,
            search = search,
            areas = areas.map { a -> a.id },
            scale = sorts.map { a -> a.id },
            categories = categories.map { a -> a.id },
        )
    }

    internal val selectedFilters = MutableLiveData<Set<Any>>(emptySet())

    internal val postsStateFlow = MutableStateFlow<List<PostItem>>(emptyList())

    init {
        // A source without a value, started once so the combine fires on the first abusive posts event
        MutableLiveData<Unit>().asFlow()
            .onStart { emit(Unit) }
            .combine(_abusivePostsEvent) { _, _ -> }
            .debounce(800)
            .onEach {
                // The 800 ms debounce above means a burst of abusive-posts events leads to a
                // single getAbusivePosts call.
                postsStateFlow.value = abusivePostInteractor.getAbusivePosts()
            }.launchIn(viewModelScope)

        // This waits another 800 ms of quiet before copying the posts into selectedFilters, so
        // rapid fetches update it only once.
        postsStateFlow.debounce(800)
            .onEach { posts ->
                selectedFilters.value = posts.toSet()
            }.launchIn(viewModelScope)
    }

    /**
     * The pager reloads when the search, a filter, permissions, the refresh trigger or
     * connectivity changes, and on every abuse-reported event. A 200 ms debounce folds a burst of
     * changes into one reload. flatMapLatest drops the previous pager so that only the newest
     * parameters page, and cachedIn keeps the loaded pages for as long as viewModelScope lives.
     */
    override val pagingFlow: Flow<PagingData<Any>> = combineLatestFourWith(
        pagingArgs,
        permissionManager.observePermissionChanges().asLiveData(),
        refreshTrigger,
        networkStateProvider.observeConnectivity(true).asLiveData(),
    ) { params, _, _, _ ->

        params.copy(withLoader = true)
    }.asFlow()
        .combine(_newPostReportedEvent) { params: PaginationParams, _ ->
            params
        }.debounce(200)
        .flatMapLatest {
            pagedAbusivePostsMediatorCreator.create(it).flow
        }.cachedIn(viewModelScope)

    /**
     * Each of these returns a factory, not the event itself. navigationEvents.execute receives the
     * factory.
     */
    private fun navigateToPost(postId: Int): () -> NavigationEvent = {
        NavigationEvent.Post(postId)
    }

    private fun navigateToSupportersList(postId: Int): () -> NavigationEvent = {
        NavigationEvent.SupportersList(postId)
    }

    private fun navigateToProfile(authorId: Int, post: Post): () -> NavigationEvent = {
        NavigationEvent.Profile(authorId, post)
    }

    private fun navigateToEditPost(post: Post): () -> NavigationEvent = {
        NavigationEvent.EditPost(post)
    }

    /**
     * Every network action here runs in viewModelScope and is cancelled when the ViewModel is
     * cleared.
     */
    fun onPostClick(action: PostClickAction) {
        // A missing roomId or authorId falls back to 0. Support and bookmark send the opposite of
        // the current flag, and a null flag is sent as true.
        when (action) {
            is PostClickAction.ITEM -> navigationEvents.execute(
                navigateToPost(
                    action.item.original.id
                )
            )
            is PostClickAction.SUPPORT -> postInteractor
                .getPostsPage(
                    action.item.original.roomId ?: 0,
                    action.item.original.id,
                    userLce.lce.data.value?.avatarUid,
                    action.item.original.supported?.not() ?: true
                )
                .onEachSetToLce(supportLce)
                .launchIn(viewModelScope)
            is PostClickAction.SUPPORTERS_LIST -> {
                navigationEvents.execute(navigateToSupportersList(action.item.original.id))
            }
            is PostClickAction.BOOKMARK -> postInteractor
                .observeLikes(
                    action.item.original.roomId ?: 0,
                    action.item.original.id,
                    action.item.original.bookmarked?.not() ?: true
                )
                .onEachSetToLce(bookmarkLce)
                .launchIn(viewModelScope)
            is PostClickAction.PROFILE -> {
                val post = action.item.original
                val authorId = post.authorId ?: 0
                // Profile navigation is skipped for the user's own posts and for deleted authors.
                // A null userDeleted counts as not deleted.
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
                val post = action.item
                navigationEvents.execute(
                    navigateToEditPost(post)
                )
            }
            is PostClickAction.DELETE_POST -> {
                val post = action.item
                // roomId!! throws when the post has no room id, while the other branches fall back
                // to 0.
                postInteractor.togglePostLike(
                    (post.contentType == PostContentType.ISSUE) == true,
                    post.authorId ?: 0,
                    post.id,
                    post.roomId!!,
                ).onEachSetToLce(deletePostLce).launchIn(viewModelScope)
            }
            is PostClickAction.DELETE_COMMENT -> {
                val comment = action.comment
                val roomId = action.roomId ?: 0
                postInteractor
                    .addComment(comment, roomId)
                    .onEachSetToLce(deleteCommentLce)
                    .launchIn(viewModelScope)
            }
            is PostClickAction.ATTACHMENT -> {
                val attachment = action.attachment
                // The cached file is looked up by the attachment title, so attachments that share
                // a title share one file.
                val attachmentFile = attachmentInteractor
                    .getCachedFile(
                        attachment.title
                    )
                attachmentInteractor.downloadAttachment(
                    attachment.url, attachmentFile
                ).onEachSetToLce(attachmentLce
                ).onSuccess {
                    attachmentLce.error()
                }.launchIn(
                    viewModelScope
                )
            }
            is PostClickAction.TAG -> {
                val post = action.item.original
                viewModelScope.launch { onTagClickedAction(action.tag, post) }
            }
            is PostClickAction.ABUSE -> {
                postInteractor.observePost(action.item.id)
                    .onEachSetToLce(abuseReportLce)
                    .onSuccess {
                        // After a report succeeds, setting refreshTrigger makes pagingFlow load
                        // the list again.
                        refreshTrigger.value = Unit
                    }.launchIn(viewModelScope)
            }
            is PostClickAction.PROBLEM_MANAGMENT -> {
                navigationEvents.execute(navigateToPost(action.item.original.id))
            }
            is PostClickAction.SAVE_IMAGE -> {
                // Only the first image is used. If there are no images or no download, nothing is
                // started.
                action
                    .item
                    .images
                    ?.firstOrNull()
                    ?.imageDownload?.let {
                        // Each save gets a fresh UUID name with a .jpg suffix, so saving again
                        // never reuses an earlier file name.
                        attachmentInteractor.downloadAttachment(
                            it,
                            attachmentInteractor.getAttachmentFile(
                                "${uuidGenerator.generate()}.jpg"
                            )
                        ).onEachSetToLce(attachmentLce
                        ).onSuccess {
                            attachmentLce.error()
                        }.launchIn(viewModelScope)
                    }
            }
            is PostClickAction.IMAGE -> {
                val attachment = action
                    .item
                    .images
                    ?.firstOrNull()
                    ?.imageDownload
                // With no downloadable image, null is posted, which leaves no image shown.
                this.imageLiveData.value = attachment?.toDownloadableImageData()
            }
        }
    }
}
