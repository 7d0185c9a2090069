package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.paging.CombinedLoadStates
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.asMain
import org.zalretix.commons.zalretix_commons.helpers.combineLatestFour
import org.zalretix.commons.zalretix_commons.helpers.combineLatestThreeWith
import org.zalretix.commons.zalretix_commons.helpers.combineLatestTwoWith
import org.evvoto.chat.core.api.Wamp
import org.evvoto.chat.core.domain.Room
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.core.entities.WampNotificationEvent
import org.evvoto.chat.core.entities.EventProcessor
import org.evvoto.chat.core.entities.EventTracker
import org.evvoto.chat.core.entities.ImageProvider
import org.evvoto.chat.core.entities.PermissionManager
import org.evvoto.chat.core.interactors.RoomInteractor
import org.evvoto.chat.core.interactors.UpgradeInteractor
import org.evvoto.chat.core.interactors.UserInteractor
import org.evvoto.chat.core.mediators.PagedPostsRemoteMediatorCreator
import org.evvoto.chat.flow.authenticated.dashboard.AppBarViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.PopupNotificationLiveData
import org.evvoto.chat.helpers.PopupNotificationViewModel
import timber.log.Timber

/**
 * Room feed view model. RoomSharedModel members are delegated to sharedModel, so post actions,
 * navigation and the shared mergedLce all come from there.
 */
@HiltViewModel
class RoomViewModel @Inject constructor(
    internal val roomInteractor: RoomInteractor,
    internal val eventProcessor: EventProcessor,
    internal val presenter: RoomPresenter,
    internal val sharedModel: RoomSharedModelImpl,
    internal val postsMediatorCreator: PagedPostsRemoteMediatorCreator,
    val eventTracker: EventTracker,
    internal val permissionManager: PermissionManager,
    internal val imageProvider: ImageProvider,
    internal val upgradeInteractor: UpgradeInteractor,
    internal val userInteractor: UserInteractor,
    internal val wamp: Wamp
) : ViewModel(), MergedLceModel, RoomSharedModel by sharedModel,
    PopupNotificationViewModel, AppBarViewModel, Loggable by LoggableImpl("RoomViewModel", true) {

    internal var dataJob: Job? = null

    private var argsJob: Job? = null
    internal var postsJob: Job? = null
    internal var headerJob: Job? = null
    internal var loadingJob: Job? = null
    internal var selectionJob: Job? = null
    internal var searchJob: Job? = null
    internal var upgradeJob: Job? = null
    internal var popupJob: Job? = null

    internal val loadingState = MutableLiveData(false)
    internal val postsLce = MutableLce.create<Room?>()
    @get:JvmName("popupNotificationLiveData")
    val popupNotifications = PopupNotificationLiveData()

    override val ignoredCodes: List<Int> get() = emptyList()

    override fun getPopupNotifications() = popupNotifications

    override fun dismissPopup() = popupNotifications.clear()

    // Header loading and logic
    internal val headerLce = MutableLce.create<RoomHeader>()
    // Main content loading and logic, e.g. posts
    private val mainLceSource = MutableLce.create<Boolean>()
    internal val mainLce = mainLceSource.asMain()
    internal val roomArgsInput = MutableLiveData<RoomArgs>()
    /**
     * Downstream pipelines see only args that differ from the previous value, so posting equal
     * RoomArgs again triggers no reload.
     */
    val roomArgs = roomArgsInput.distinctUntilChanged()

    internal val roomState = MutableLiveData<Boolean>()
    internal val refreshTrigger = MutableLiveData<CombinedLoadStates>()
    internal val eventFlow = MutableSharedFlow<WampNotificationEvent?>()

    internal val searchInput = MutableLiveData<((NavController) -> Unit)?>()

    internal val selectedPostIds = mutableSetOf<Int>()
    internal val postFilter = MutableLiveData<RoomType>(RoomType.All)
    private val postsFiltered: LiveData<Room?> = MediatorLiveData<Room?>().apply {
        addSource(postsLce.data) { room -> value = room }
    }.distinctUntilChanged()

    /** Ids of the posts shown unread since the last mark-as-read call. */
    internal val postsState = MutableStateFlow<List<Int>>(emptyList())

    internal val selectedRooms = MutableLiveData(emptySet<Int>())
    private val listItems = MutableStateFlow<List<Any>>(emptyList())
    internal val roomArgsState = MutableStateFlow<RoomArgs?>(null)

    /**
     * postsFiltered holds the open room, or null for the all-rooms and filtered feeds, for which
     * roomHeaderMapper falls back to a title based on the filter.
     */
    private val roomHeader = postsFiltered.distinctUntilChanged()
        .combineLatestTwoWith(roomArgs, ::roomHeaderMapper)
        .distinctUntilChanged()

    // App bar configuration
    val appBarConfig = loadingState.combineLatestThreeWith(roomHeader, postsFiltered, AppBarConfig(this))

    override val mergedLce: MergedLce = sharedModel.mergedLce.merge(MergedLce(postsLce))

    internal val searchQuery = MutableLiveData<String>()
    /**
     * A query is passed on only after 400 ms without a new value, so every keystroke does not
     * start a new paged load.
     */
    @OptIn(FlowPreview::class)
    private val debouncedQuery = searchQuery.asFlow().debounce(400)

    /**
     * Arguments reach noDataState by position: searchQuery is query, roomState is isEmpty,
     * roomArgs is args, and mainLceSource.data is isLoading. Only the last combination within 200
     * ms is emitted.
     */
    val headerState = combineLatestFour(
        searchQuery.distinctUntilChanged(),
        roomState.distinctUntilChanged(),
        roomArgs.distinctUntilChanged(),
        mainLceSource.data.distinctUntilChanged(),
        ::noDataState
    ).asFlow().debounce(200).asLiveData()

    val loadingStateFlow = refreshTrigger.asFlow().debounce(100).asLiveData()

    // Room args with the current search query applied
    private val adjustedArgs = debouncedQuery.asLiveData()
        .combineLatestTwoWith(roomArgs) { query: String?, args: RoomArgs? ->
            args?.copy(search = query)
        }

    val initData = adjustedArgs
        .combineLatestThreeWith(roomHeader, postsLce.data, PostHeaderMapper(this))

    val upgradeData =
        mainLceSource.data.combineLatestTwoWith(roomArgs, RoomViewModelUpgradeData(this))

    /**
     * A new args, filter, permission or eventFlow emission builds a new paging source. The same
     * args and permissions given again build none: a source replaced while the feed diffs its
     * list loses that diff's updates, and the feed goes on showing the rows it had.
     * flatMapLatest drops the previous one, and cachedIn keeps loaded pages for the life of
     * viewModelScope. MutableSharedFlow has no replay here, so combine would wait for a first
     * event. onStart runs postsStartTransform when collection begins.
     */
    val posts = adjustedArgs
        .combineLatestTwoWith(postFilter, ArgsOfRoomType)
        .asFlow()
        .combine(permissionManager.observePermissions(), PostsArgsMapper())
        .distinctUntilChanged()
        .combine(eventFlow.onStart { WampNullEmitter()(this) }, PostsArgsPassThrough())
        .transformLatest { RoomViewModelFlatMapLatest(this@RoomViewModel)(this, it) }
        .cachedIn(viewModelScope)

    override fun onCleared() {
        argsJob?.cancel()
    }

    /**
     * Repeated calls return early while argsJob is active. A finished or cancelled job is
     * replaced. InitArgsObserver runs for each distinct roomArgs value and replaces the previous
     * subscriptions.
     */
    fun initArgs() {
        Timber.tag("RoomEventTag").d("RoomViewModel.initArgs")
        argsJob?.let {
            // if we have already started
            if (it.isActive)
                return
        }
        // inner flow collect
        argsJob?.cancel()
        argsJob = roomArgs.asFlow().onEach { InitArgsObserver(this@RoomViewModel)(it) }.launchIn(viewModelScope)
    }


    fun openPost(viewParent: CoroutineScope, postClickAction: PostClickAction, shouldDeny: Boolean) {
        sharedModel.handleAction(viewParent, postClickAction, shouldDeny)
    }

    /**
     * Equality is checked against the current roomArgs value. New args also reset searchQuery,
     * which reaches adjustedArgs only after the 400 ms debounce.
     */
    fun setArgs(args: RoomArgs?) {
        // prevent reloading of the same args
        if (args == roomArgs.value) return

        // new args, restart logic
        dataJob?.cancel()
        roomArgsInput.value = args
        // Null args, or args without a search, set the query to an empty string rather than null.
        searchQuery.value = args?.search ?: ""

    }

    // Builds the header and publishes the args to roomArgsState
    private fun roomHeaderMapper(room: Room?, args: RoomArgs?): RoomHeader {
        // roomArgsState is written only here, so it follows roomArgs only when roomHeader is
        // recomputed.
        roomArgsState.value = args
        return if (room != null) {
            // A missing member count is shown as 0.
            val members = room.memberCount ?: 0L
            RoomHeader(
                StringValue.Static(R.string.room_header_title, room.name ?: ""),
                StringValue.Static(R.string.feed_members, members),
                StringValue.Dynamic(members.toString())
            )
        } else {
            // Null args or an unlisted filter fall back to the all-posts title.
            val title = when (args?.filter) {
                RoomArgs.Filter.ALL -> R.string.space_all_posts
                RoomArgs.Filter.MY -> R.string.space_my_posts
                RoomArgs.Filter.BOOKMARKED -> R.string.space_bookmarks_posts
                RoomArgs.Filter.KNOWLEDGEWORTHY -> R.string.space_knowledgeworthy_posts
                RoomArgs.Filter.PROBLEM_MANAGEMENT -> R.string.space_problem_reports
                else -> R.string.space_all_posts
            }
            RoomHeader(StringValue.Static(title), null, null)
        }
    }

    // Message shown when the list is empty, depending on search and filter
    private fun noDataState(query: String?, isEmpty: Boolean?, args: RoomArgs?, isLoading: Boolean?): StringValue? {
        // isEmpty must be non-null, or this throws. When the list is not empty, no message is
        // shown.
        if (!isEmpty!!) return null
        val filter = args?.filter
        return when {
            // An active search takes precedence over any message tied to a filter.
            !query.isNullOrEmpty() -> StringValue.Static(R.string.feed_empty_posts_search)
            // For ALL the message is withheld while isLoading is true. isLoading must be non-null
            // on this branch.
            filter == RoomArgs.Filter.ALL ->
                if (!isLoading!!) StringValue.Static(R.string.feed_empty_state_room) else null
            filter == RoomArgs.Filter.MY -> StringValue.Static(R.string.feed_empty_state_myposts)
            filter == RoomArgs.Filter.BOOKMARKED -> StringValue.Static(R.string.feed_empty_state_bookmakrs)
            filter == RoomArgs.Filter.KNOWLEDGEWORTHY -> StringValue.Static(R.string.feed_empty_state_knowledgeworthy)
            // PROBLEM_MANAGEMENT reuses the room empty-state text.
            filter == RoomArgs.Filter.PROBLEM_MANAGEMENT -> StringValue.Static(R.string.feed_empty_state_room)
            else -> null
        }
    }

}
