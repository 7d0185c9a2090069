/*
 * Shows a list of chats in one RecyclerView: a static section from staticAdapter sits above a
 * paged list of private and group chats, joined by a ConcatAdapter. The view model feeds both
 * adapters and sends actions that run against the room's nav controller. Binding a chat whose read
 * flag is not true calls the view model's toggleSelection. The load-state listener is added in
 * onViewCreated and removed in onDestroyView, so each view lifetime registers it once.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.ConcatAdapter
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.flow.adapters.AbusiveChatPlaceholder
import org.evvoto.chat.flow.adapters.AbusiveGroupChatViewHolder
import org.evvoto.chat.flow.adapters.AbusiveItem
import org.evvoto.chat.flow.adapters.AbusivePrivateChatViewHolder
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.BasePagingDataAdapter
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.bindLoadStates
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.observeAction
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observePaging
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.placeholderCreator
import org.evvoto.chat.helpers.releaseViews
import unnamed.allCreators

@AndroidEntryPoint
class AbusiveChatListFragment : Hilt_AbusiveChatListFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate) {

    private val viewModel by viewModels<AbusiveChatListViewModel>()
    private val navController by navGraph(R.id.room_nav_host_fragment, this)
    /**
     * Fed by observeDynamic; it comes first in the ConcatAdapter, so its rows appear above the
     * paged chats.
     */
    private val staticAdapter = BaseListAdapter<Diffable>(allCreators)
    /**
     * Picks the view holder by item class, PrivateChat or GroupChat, and uses
     * AbusiveChatPlaceholder for placeholder positions.
     */
    private val chatsPagingAdapter = BasePagingDataAdapter<Diffable>(
        listOf(
            ViewHolderCreator(AbusiveItem.PrivateChat::class.java) {
                AbusivePrivateChatViewHolder(it, onSelected = { item ->
                    viewModel.onChatItemClicked(item)
                }, onBound = { item ->
                    // only unread chats are marked as read
                    if (item.read != true) {
                        viewModel.toggleSelection(item.id)
                    }
                })
            },
            ViewHolderCreator(AbusiveItem.GroupChat::class.java) {
                AbusiveGroupChatViewHolder(it, onSelected = { item ->
                    viewModel.onChatItemClicked(item)
                }, onBind =
                { item ->
                    if (item.read != true) {
                        viewModel.toggleSelection(item.id)
                    }
                })
            }
        ),
        placeholderCreator { AbusiveChatPlaceholder(it) }
    )

    /**
     * Kept in a field so the same instance can be removed later; itemCount == 0 tells
     * bindLoadStates whether the list is empty.
     */
    private val chatsListStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        bindLoadStates(loadState,
            chatsPagingAdapter.itemCount == 0,
            binding.progressBig.root
        )
    }

    override fun onDestroyView() {
        // The adapter is a field and outlives the view, while this listener reads binding, so it
        // must be detached before the views go.
        chatsPagingAdapter.removeLoadStateListener(chatsListStateListener)
        releaseViews(binding.dynamicList)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.dynamicList) {
            configureRecyclerView()
            setBackgroundColor(
                resources.getColor(
                    R.color.greyLight1,
                    null
                )
            )
            adapter = ConcatAdapter(
                staticAdapter,
                chatsPagingAdapter
            )
        }
        chatsPagingAdapter.addLoadStateListener(chatsListStateListener)
        viewModel.observeDynamic(this, staticAdapter)
        viewModel.observePaging(this, chatsPagingAdapter)
        // The controller is handed over as a lambda, so it is only looked up when an action is
        // handled.
        viewModel.actions.observeAction(this) { navController }
    }
}
