package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.paging.cachedIn
import androidx.paging.map
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.zalretix.commons.zalretix_commons.helpers.combineLatestThreeWith
import org.evvoto.chat.app.NavGraphRoomDirections
import org.evvoto.chat.core.domain.AbusiveReportReason
import org.evvoto.chat.core.domain.PagedAbusiveChatKey
import org.evvoto.chat.core.domain.ProblemReported
import org.evvoto.chat.core.entities.EventProcessor
import org.evvoto.chat.core.entities.TimeProvider
import org.evvoto.chat.core.entities.WampNotificationEvent
import org.evvoto.chat.core.interactors.AbusiveChatInteractor
import org.evvoto.chat.core.interactors.ProblemFilterDataInteractor
import org.evvoto.chat.core.mediators.AbusiveChatsArgs
import org.evvoto.chat.core.mediators.PagedAbusiveChatRemoteMediatorCreator
import org.evvoto.chat.flow.adapters.AbusiveItem
import org.evvoto.chat.flow.adapters.SearchBarItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement.AbusiveChatDetailArgs
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.DynamicViewModel
import org.evvoto.chat.helpers.PagingViewModel
import org.evvoto.chat.helpers.execute
import org.evvoto.chat.core.stores.UnreadCountType
import org.evvoto.chat.core.stores.UnreadCountData

@HiltViewModel
class AbusiveChatListViewModel @Inject constructor(
    private val timeProvider: TimeProvider,
    private val presenter: AbusiveChatsListPresenter,
    private val creator: PagedAbusiveChatRemoteMediatorCreator,
    private val problemFilterDataInteractor: ProblemFilterDataInteractor,
    private val abusiveChatsInteractor: AbusiveChatInteractor,
    private val unreadCountStore: Store<UnreadCountType, UnreadCountData>,
    private val eventProcessor: EventProcessor,
) : ViewModel(), PagingViewModel, DynamicViewModel {

    private val searchText: MutableLiveData<String> = MutableLiveData<String>("")
    /**
     * The pager is rebuilt only after typing pauses for 400 ms. The seeded "" means the first page
     * loads without waiting for input.
     */
    private val chatSearchFlow = searchText.asFlow()
        .onStart { emit("") }
        .debounce(400)

    private val selectedIds = MutableLiveData<Set<Int>>(setOf())

    private val stateFlow = MutableStateFlow<List<Int>>(listOf())

    private val refreshTrigger = MutableLiveData<Unit>()

    /**
     * Only new reports reload the list. The seed lets the combine in pagingChatsFlow emit before
     * any event arrives.
     */
    private val _newChatReportedEvent = eventProcessor.eventFlow
        .filter { it is WampNotificationEvent.ReportAbusiveChat }
        .map { true }
        .onStart { emit(true) }

    /**
     * Read and resolved events change the unread count but not the list, so this flow also accepts
     * them.
     */
    private val _abusiveChatsEvent = eventProcessor.eventFlow
        .filter {
            it is WampNotificationEvent.ReportAbusiveChat ||
                it is WampNotificationEvent.AbusiveChatRead ||
                it is WampNotificationEvent.AbusiveChatResolved
        }
        .map { true }
        .onStart { emit(true) }

    init {
        // The start value and event bursts are collapsed over 800 ms, so the unread count is
        // fetched fresh once per quiet period instead of once per event.
        refreshTrigger.asFlow()
            .onStart { emit(Unit) }
            .combine(_abusiveChatsEvent) { _, _ -> }
            .debounce(800)
            .onEach {
                unreadCountStore.stream(StoreRequest.fresh(UnreadCountType.ABUSIVE_CHATS))
                    .launchIn(viewModelScope)
            }
            .launchIn(viewModelScope)

        // Selected ids collect here until 800 ms pass with no new selection. Then they go to
        // markAsRead as one batch and the list is cleared. The cleared empty list also comes
        // through here, and the isNotEmpty check skips it.
        stateFlow.debounce(800)
            .onEach { ids ->
                if (ids.isNotEmpty()) {
                    abusiveChatsInteractor.markAsRead(ids)
                    stateFlow.value = listOf()
                }
            }
            .launchIn(viewModelScope)
    }

    private val pagingChatsArgs = chatSearchFlow.asLiveData().combineLatestThreeWith(
        problemFilterDataInteractor.chatsReportStatus, problemFilterDataInteractor.chatsProblemReported
    ) { search, status, reported ->
        val now = Instant.ofEpochMilli(timeProvider.now())
            .atZone(ZoneId.systemDefault())
            .toOffsetDateTime()
        // Lower bound of the report time; 0 means no limit
        val time = when (reported!!) {
            // Example: at 15 March 10:00 local time, the lower bound is 8 March 10:00.
            ProblemReported.LAST_WEEK -> now.minusWeeks(1).toInstant().toEpochMilli()
            // java.time clamps to month end: 31 March minus one month gives 28 or 29 February.
            ProblemReported.LAST_MONTH -> now.minusMonths(1).toInstant().toEpochMilli()
            else -> 0L
        }
        // A null from any of the three filter sources throws here.
        AbusiveChatsArgs(status!!, search!!, time)
    }

    override val dynamicData: LiveData<List<SearchBarItem>> = chatSearchFlow.asLiveData().map {
        listOf(
            SearchBarItem(
                text = it,
                backgroundColor = R.color.white,
                includeTopPadding = false,
                onTextChanged = { text -> searchText.value = text }
            )
        )
    }

    /**
     * flatMapLatest drops the previous pager whenever the filters change or a new report arrives.
     */
    override val pagingFlow = pagingChatsArgs.asFlow()
        .combine(_newChatReportedEvent) { args, _ -> args }
        .flatMapLatest {
            // Report reasons whose English or German label matches the search text
            val matchingReasons = AbusiveReportReason.values().filter { reason ->
                val reasonStringId = AbusiveChatsListPresenter.reasonToStringId(reason)
                // The search is case-insensitive. An empty search matches every reason, because
                // any string contains "".
                val idString = presenter.stringLoader.loadString(reasonStringId, "en")
                val deString = presenter.stringLoader.loadString(reasonStringId, "de")
                return@filter idString.contains(it.search, true) || deString.contains(it.search, true)
            }

            val pagedAbusiveChatKey = PagedAbusiveChatKey(
                it.filter,
                it.search,
                it.time,
                reasonMatch = matchingReasons
            )

            creator.createPager(pagedAbusiveChatKey).flow.map { page ->
                page.map { value -> presenter.convertToUi(presenter.convertToDomain(value)) as Diffable }
            }.cachedIn(viewModelScope)
        }

    val actions = MutableLiveData<((NavController) -> Unit)?>()

    /**
     * This only ever adds. An id already in selectedIds is ignored, so each id is queued for
     * markAsRead at most once in this ViewModel's life.
     */
    fun toggleSelection(i: Int) {
        val selected = selectedIds.value ?: setOf()
        if (!selected.contains(i)) {
            stateFlow.value += i
            selectedIds.value = selected + i
        }
    }

    fun onChatItemClicked(data: AbusiveItem) {
        when (data) {
            is AbusiveItem.PrivateChat -> {
                actions.execute {
                    it.navigate(
                        NavGraphRoomDirections.actionToAbusiveChatDetailFragment(
                            AbusiveChatDetailArgs(data.id, data.chatType)
                        )
                    )
                }
            }
            is AbusiveItem.GroupChat -> {
                actions.execute {
                    it.navigate(
                        NavGraphRoomDirections.actionToAbusiveChatDetailFragment(
                            AbusiveChatDetailArgs(data.id, data.chatType)
                        )
                    )
                }
            }
        }
    }
}
