/*
 * Shows a room's post feed in one recycler list that stacks a header, an upgrade banner and a
 * paged list of posts, all driven by view models shared across the activity. The room arguments
 * are resolved once, from the back-stack saved state or from the fragment arguments, and handed to
 * RoomViewModel on the first view creation. Hashtag clicks and saved-state changes push new
 * arguments into both view models. A load-state listener works out whether the feed is empty, and
 * paged posts are collected into the paging adapter, after which the row counts are brought back
 * in step with what paging holds.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsavex.BundleParcelableUtils
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.FragmentRoomBinding
import org.evvoto.chat.core.domain.RoomArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderArgs
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderType
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderViewModel
import org.evvoto.chat.flow.unauthenticated.register.SpinnerDialog
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.BasePagingDataAdapter
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.addDivider
import org.evvoto.chat.helpers.bindLoadStates
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeAction
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.observeImage
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observePopupNotification
import org.evvoto.chat.helpers.observeWebLinkConfirmation
import org.evvoto.chat.helpers.placeholderCreator
import org.evvoto.chat.helpers.setupRecyclerView

@AndroidEntryPoint
class RoomFragment : Hilt_RoomFragment<FragmentRoomBinding>(FragmentRoomBinding::inflate),
    Loggable by LoggableImpl("feedview", false) {

    // Data Holders
    private val roomViewModel by activityViewModels<RoomViewModel>()
    /**
     * Both view models are activity-scoped, so their state outlives this fragment's view and is
     * shared with other fragments of the same activity.
     */
    private val roomHolderViewModel by activityViewModels<RoomHolderViewModel>()

    /**
     * This flag lives on the fragment instance, so it survives view recreation and keeps setArgs
     * to the first onViewCreated only.
     */
    private var argsApplied = false

    // Arguments
    private val args by lazy {
        // Args stored in the saved state handle of the current back stack entry
        navController.value.currentBackStackEntry?.savedStateHandle?.get<RoomArgs>("hashtag")
            ?: let {
                // Room id from the arguments, consumed once
                val roomId = arguments?.takeIf { it.containsKey("roomId") }
                    ?.let {
                        // The room id is removed once read, so a later resolution falls through to
                        // the stored "data" args. A present but null value becomes -1. For
                        // example, a roomId of 42 yields RoomArgs(42, ALL, null, null), while 0 or
                        // an absent key reads the parcelable instead.
                        it["roomId"].also {
                            arguments?.remove("roomId")
                        } as Int?
                    } ?: -1
                // Args for the given room id, else the args stored in the arguments
                val roomArgs = if (roomId > 0) RoomArgs(roomId, RoomArgs.Filter.ALL, null, null)
                else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // Below API 33 the typed getParcelable is used, and from 33 the helper reads
                    // the bundle. If neither yields args, the fallback has a null id and the ALL
                    // filter.
                    arguments?.getParcelable<RoomArgs>("data")
                } else {
                    arguments?.let { args -> BundleParcelableUtils.getRoomData(args) as RoomArgs? }
                } ?: RoomArgs(null, RoomArgs.Filter.ALL, null, null)
                // The resolved args are written back under "data", so with the roomId key gone a
                // recreated fragment resolves to the same room.
                arguments?.putParcelable("data", roomArgs)
                roomArgs
            }
    }

    /**
     * The feed counts as empty only when the source refresh is not loading, appending has reached
     * the end, and the adapter holds zero rows. Every state is forwarded to refreshTrigger, but
     * roomState is written only when the value flips, which spares its observers repeat emissions.
     */
    private val stateListener: (CombinedLoadStates) -> Unit = {
        val isEmpty =
            it.source.refresh is LoadState.NotLoading
                    && it.append.endOfPaginationReached
                    && pagingAdapter.itemCount.let { size -> size == 0 }
        roomViewModel.refreshTrigger.value = it
        if (roomViewModel.roomState.value != isEmpty) {
            roomViewModel.roomState.value = isEmpty
        }
    }

    /**
     * Both controllers are read through value, from the args resolution and from onViewCreated.
     */
    private val navController = navGraph(R.id.nav_host_fragment, this)
    private val dashboardNavController = navGraph(R.id.dashboard_nav_host_fragment, this)

    /**
     * The listener is removed and the adapter detached before super. The adapters are fragment
     * fields that get reattached to the next view, and the listener must not be added twice.
     */
    override fun onDestroyView() {
        pagingAdapter.removeLoadStateListener(stateListener)
        binding.list.adapter = null
        super.onDestroyView()
    }

    /**
     * The header adapter holds at most one item, taken from initData.
     */
    private val headerAdapter = BaseListAdapter<PostItem.Header>(
        ViewHolderCreator(PostItem.Header::class.java) { PostTitleViewHolder(it) }
    )
    private val upgradeAdapter = BaseListAdapter<PostItem.Upgrade>(
        ViewHolderCreator(PostItem.Upgrade::class.java) { UpgradeRoomViewHolder(it) }
    )
    /**
     * Posts and problem-action rows each get their own view holder, and positions that paging has
     * not loaded yet show a placeholder.
     */
    private val pagingAdapter = BasePagingDataAdapter<PostItem>(
        listOf(ViewHolderCreator(PostItem.Post::class.java) { group ->
            PostViewHolder(
                parent = group,
                onUrlClick = roomViewModel::navigateWebLink,
                onHashTagClick = {
                    val arg = RoomArgs(null, RoomArgs.Filter.ALL, null, it)
                    roomHolderViewModel.updateArgs(RoomHolderArgs(RoomHolderType.Room(arg), null))
                    roomViewModel.setArgs(arg)
                },
                onAction = {
                    roomViewModel.openPost(roomViewModel.viewModelScope, it, true)
                },
                onExpandedChange = { id, selected ->
                    if (selected) {
                        // Expansion state is kept in the view model, so isExpandable restores it
                        // when a row is rebound.
                        roomViewModel.selectedPostIds.add(id)
                    } else {
                        roomViewModel.selectedPostIds.remove(id)
                    }
                },
                isExpandable = { roomViewModel.selectedPostIds.contains(it) },
                onPostBound = {
                    if (it.read != true) {
                        // For an unread post, selectedRooms acts as the duplicate guard. Binding
                        // unread post 7 twice prepends 7 to postsState only once.
                        val prevData = roomViewModel.selectedRooms.value ?: setOf()
                        val id = it.id
                        if (!prevData.contains(id)) {
                            roomViewModel.postsState.value = roomViewModel.postsState.value.toMutableList().apply {
                                add(0, id)
                            }
                            roomViewModel.selectedRooms.value = prevData + id
                        }
                    }
                },
                contentFlowFactory = roomViewModel.permissionManager::hasPermissionsForContent,
                lifecycleProvider = { lifecycle }
            )
        },
        ViewHolderCreator(PostItem.ProblemActions::class.java) { PostProblemViewHolder(it) }),
        placeholderCreator { PostPlaceholder(it) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initialize once: a view made anew (back from a screen above) keeps the room picked since then
        if (!argsApplied) { roomViewModel.setArgs(args); argsApplied = true }
        // Recycler Adapter
        binding.list.apply {
            setupRecyclerView()
            // The adapter order is also the screen order, and the reconciliation at the end of
            // onViewCreated subtracts the header and upgrade counts from the combined total.
            adapter = ConcatAdapter(headerAdapter, upgradeAdapter, pagingAdapter)
            addDivider(
                when (args.filter) {
                    // The divider is chosen from the initially resolved args, so later hashtag
                    // switches do not change it.
                    RoomArgs.Filter.PROBLEM_MANAGEMENT -> R.drawable.shape_room_recycler_divider_thick
                    else -> R.drawable.shape_room_recycler_divider
                }
            )
        }
        // Navigation
        navController.value.currentBackStackEntry?.savedStateHandle?.apply {
            // distinctUntilChanged drops repeats of the same args, so the holder is updated only
            // when a different hashtag room is stored on this back-stack entry.
            getLiveData<RoomArgs?>("hashtag")
                .distinctUntilChanged().observe(viewLifecycleOwner) {
                    // Add room args to holder
                    roomHolderViewModel.updateArgs(RoomHolderArgs(RoomHolderType.Room(it!!), null))
                }
        }
        // load state listener
        pagingAdapter.addLoadStateListener(stateListener)
        // Set layout manager
        binding.list.layoutManager = LinearLayoutManager(context)
        // Init adapter data
        roomViewModel.initData.observe(viewLifecycleOwner) {
            // listOfNotNull turns a null value into an empty list, which removes the header row.
            headerAdapter.submitList(listOfNotNull(it))
        }
        // Loading state
        roomViewModel.loadingStateFlow.observe(viewLifecycleOwner) {
            // Emptiness is read from the paging adapter at each emission, not from the load
            // states.
            bindLoadStates(it!!, pagingAdapter.itemCount == 0, binding.pagingLoading.root)
        }
        // Upgrade data
        roomViewModel.upgradeData.observe(viewLifecycleOwner) {
            upgradeAdapter.submitList(listOfNotNull(it))
        }
        // Attachments
        roomViewModel.sharedModel.attachmentState.observe(viewLifecycleOwner) {
            if (it != null) {
                // The pending data is cleared before the chooser starts, so the same intent is not
                // launched again on a later emission.
                roomViewModel.sharedModel.attachmentLce.data.value = null
                startActivity(Intent.createChooser(it as Intent, getString(R.string.attachment_chooser_title)))
            }
        }
        // Post State
        roomViewModel.sharedModel.tagItemsLive.observe(viewLifecycleOwner) {
            if (it != null) {
                // The tag items are cleared before the dialog opens. Picking an item passes its
                // post and state type to changePostState, and a null pick does nothing.
                roomViewModel.sharedModel.tagItems.value = null
                SpinnerDialog<PostTag>(requireContext(), it) { item ->
                    (item?.original as PostTag?)?.apply {
                        roomViewModel.sharedModel.changePostState(
                            roomViewModel.viewModelScope, post, postStateType
                        )
                    }
                }.show()
            }
        }
        // Empty state text
        roomViewModel.headerState.observe(viewLifecycleOwner) {
            // The empty-state text is visible exactly when headerState holds a value.
            binding.textEmptyState.isVisible = it != null
            binding.textEmptyState.text = it?.resolve(requireContext())
        }
        // Observers
        roomViewModel.observeMergedLce(this, binding.loading.root, binding.secondaryLoading.root)
        // Navigation, confirmations, images, popups and toasts are bound through shared helpers
        // against this fragment's lifecycle.
        roomViewModel.observeNavigation(this, navController.value)
        observeConfirmation(roomViewModel)
        roomViewModel.observeImage(this)
        roomViewModel.observePopupNotification(this)
        roomViewModel.searchInput.observeAction(viewLifecycleOwner) {
            dashboardNavController.value
        }
        roomViewModel.observeWebLinkConfirmation(this, navController.value)
        roomViewModel.sharedModel.toastDelegate.observeToastMessage(this@RoomFragment)
        // Flow
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous submitData when a new PagingData arrives, and the
            // view lifecycle scope stops collection when the view goes away.
            // Paging holds a refreshed list before announcing it, and drops the announcement when
            // cancelled in between; the feed then counts rows the adapter no longer has. The posts'
            // rows are brought in step again (not the header, whose search field the user may be typing in).
            roomViewModel.posts.collectLatest { try { pagingAdapter.submitData(it) } finally { _binding?.list?.adapter?.let { feed ->
                val counted = feed.itemCount - headerAdapter.itemCount - upgradeAdapter.itemCount
                // For example, with 12 combined rows, 1 header and 1 upgrade row, counted is 10.
                // If paging holds 8, two rows from position 8 are reported removed. If it holds
                // 12, two rows are reported inserted at position 10.
                val held = pagingAdapter.itemCount
                if (counted > held) pagingAdapter.notifyItemRangeRemoved(held, counted - held)
                if (counted < held) pagingAdapter.notifyItemRangeInserted(counted, held - counted)
                // Every held post row is then rebound, while the header is left untouched.
                pagingAdapter.notifyItemRangeChanged(0, held)
            } } }
        }
    }

}
