package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.dropbox.android.external.store4.Store
import dagger.hilt.android.lifecycle.HiltViewModel
import de.evvoto.app.R
import javax.inject.Inject
import org.zalretix.commons.zalretix_commons.helpers.MergedLce
import org.zalretix.commons.zalretix_commons.helpers.MutableLce
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.zalretix.commons.zalretix_commons.helpers.asMain
import org.zalretix.commons.zalretix_commons.helpers.combineLatestOne
import org.evvoto.chat.core.entities.ProblemManagementStorage
import org.evvoto.chat.core.stores.UnreadCountData
import org.evvoto.chat.core.stores.UnreadCountType
import org.evvoto.chat.flow.adapters.ButtonValue
import org.evvoto.chat.flow.authenticated.dashboard.AppBar
import org.evvoto.chat.flow.authenticated.dashboard.AppBarViewModel
import org.evvoto.chat.app.NavGraphDirections
import org.evvoto.chat.app.NavGraphRoomDirections
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_filter.FilterType
import org.evvoto.chat.helpers.AbusiveCounterViewModel
import org.evvoto.chat.helpers.CoreCounterViewModel
import org.evvoto.chat.helpers.InnerAbusiveCounterViewModel
import org.evvoto.chat.helpers.MergedLceModel
import org.evvoto.chat.helpers.NavigateLiveData
import org.evvoto.chat.helpers.NavigationViewModel
import org.evvoto.chat.helpers.PagerViewModel

@HiltViewModel
class ProblemManagementViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val unreadCountStore: Store<UnreadCountType, UnreadCountData>,
    val problemManagementStorage: ProblemManagementStorage,
): ViewModel(), NavigationViewModel, PagerViewModel, AppBarViewModel, MergedLceModel {

    override val navigation: NavigateLiveData = NavigateLiveData()
    val pageIndex = MutableLiveData<((NavController) -> Unit)?>()
    // selected tab: 0 = posts, 1 = chats
    val filterType = MutableLiveData(0)
    val selectedItem = MutableLiveData<Any?>(null)

    /**
     * Both are created with the same arguments and merged below, so mergedLce reflects a load or
     * error in either list.
     */
    val abusiveChatsLce = MutableLce.create<Any?>().asMain()
    val abusivePostsLce = MutableLce.create<Any?>().asMain()

    override fun clearErrors() {
        super.clearErrors()
    }

    override fun consumeNavigation() {
        navigation.clearNavigation()
    }

    fun navigateToPost(postId: Int) {
        navigation.run {
            navigateTo(NavGraphDirections.post(postId, true, false))
        }
    }

    /**
     * A new empty list is built on each read, so no code is listed.
     */
    override val ignoredCodes: List<Int>
        get() = listOf()

    override val mergedLce: MergedLce = MergedLce(abusiveChatsLce, abusivePostsLce)

    val abusiveCounterViewModel = object: AbusiveCounterViewModel {
        // Data that is not AbusivePosts, including null, counts as 0, so the count always has a
        // number.
        override val unreadAbusivePostsCount: MediatorLiveData<Int> = combineLatestOne(abusivePostsLce.data) {
            (it as? UnreadCountData.AbusivePosts)?.count ?: 0
        }
        // Data that is not AbusiveChats, including null, counts as 0.
        override val unreadAbusiveChatsCount: MediatorLiveData<Int> = combineLatestOne(abusiveChatsLce.data) {
            (it as? UnreadCountData.AbusiveChats)?.count ?: 0
        }

        // Both counters use the one injected store, and each keeps only the data type it checks
        // for above.
        override fun CoreCounterViewModel.getStore(): Store<UnreadCountType, UnreadCountData> {
            return unreadCountStore
        }


        override fun InnerAbusiveCounterViewModel.getAbusiveChatsLce(): MutableLce<Any?> {
            return abusiveChatsLce
        }

        override fun InnerAbusiveCounterViewModel.getAbusivePostsLce(): MutableLce<Any?> {
            return abusivePostsLce
        }
    }

    /**
     * Left goes back, a tap on the title does nothing, and right opens the filter for the selected
     * tab.
     */
    val appBarConfig: MutableLiveData<AppBar?> = MutableLiveData(AppBar(
        left = ButtonValue(
            title = StringValue.Static(R.string.back_button),
            icon = R.drawable.ic_back,
            onClick = {
                navigation.navigateBack()
            }
        ),
        middle = ButtonValue(
            title = StringValue.Static(R.string.space_problem_reports),
            onClick = {

            }
        ),
        right = ButtonValue(
            title = StringValue.Static(R.string.filter_button),
            icon = R.drawable.ic_filter_icon,
            onClick = {
                when (filterType.value) {
                    // 0 opens the post filter and 1 the chat filter. Any other value, including
                    // null, leaves the filter button doing nothing.
                    0 -> {
                        navigation.navigateTo(NavGraphRoomDirections.actionToProblemFilterFragment(FilterType.POST))
                    }
                    1 -> {
                        navigation.navigateTo(NavGraphRoomDirections.actionToProblemFilterFragment(FilterType.CHAT))
                    }
                }
            }
        )
    ))
}
