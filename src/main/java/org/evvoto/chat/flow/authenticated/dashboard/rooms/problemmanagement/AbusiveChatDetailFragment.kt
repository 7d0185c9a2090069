/*
 * Shows a list of abusive private and group chats inside the room screen by connecting a view
 * model's list, progress, navigation, confirmation and popup output to a recycler view. On every
 * resume, it writes the app bar config to the activity-scoped room holder view model and then asks
 * for a fresh list. Navigation requests go through the room nav host. A destination listener is
 * added to the outer nav host when the view is created and removed when it is destroyed.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.norsavex.AbusiveChatDestinationListener
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.flow.adapters.AbusiveGroupChatViewHolder
import org.evvoto.chat.flow.adapters.AbusiveItem
import org.evvoto.chat.flow.adapters.AbusivePrivateChatViewHolder
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomHolderViewModel
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeAction
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observePopupNotification
import org.evvoto.chat.helpers.observeProgress
import org.evvoto.chat.helpers.onBackPressed
import org.evvoto.chat.helpers.setDivider
import unnamed.allCreators

@AndroidEntryPoint
class AbusiveChatDetailFragment : Hilt_AbusiveChatDetailFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate) {
    /**
     * Scoped to the activity, so the app bar config written in onResume is shared with the hosting
     * activity rather than kept per fragment.
     */
    private val roomHolderViewModel by activityViewModels<RoomHolderViewModel>()
    val viewModel by viewModels<AbusiveChatDetailViewModel>()

    private val roomNavController by navGraph(R.id.room_nav_host_fragment, this)
    private val navController by navGraph(R.id.nav_host_fragment, this)
    /**
     * Lazy, so the same instance is used for both the add in onViewCreated and the remove in
     * onDestroyView.
     */
    private val destinationListener by lazy { AbusiveChatDestinationListener(this) }

    /**
     * Shared creators plus the two abusive-chat row types; onSelected is a no-op, so rows here
     * never open a room.
     */
    private val adapter = BaseListAdapter<Diffable>(
        *(allCreators + listOf(
            ViewHolderCreator(AbusiveItem.PrivateChat::class.java) { AbusivePrivateChatViewHolder(it, onSelected = {}) },
            ViewHolderCreator(AbusiveItem.GroupChat::class.java) { AbusiveGroupChatViewHolder(it, onSelected = {}) }
        )).toTypedArray()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back press goes to the view model's navigation stream instead of the default back
        // handling.
        onBackPressed { viewModel.navigateLiveData.navigateBack() }
    }

    override fun onDestroyView() {
        // This pairs with the add in onViewCreated, so there is one registration per view
        // lifecycle when the view is recreated.
        navController.removeOnDestinationChangedListener(destinationListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The config is set before the refresh on every resume, so returning from another screen
        // restores this screen's app bar.
        roomHolderViewModel.argsLiveData.value = viewModel.buildAppBarConfig()
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.dynamicList) {
            configureRecyclerView()
            // The qualified this is needed because inside with(dynamicList) a bare adapter would
            // refer to the RecyclerView's own property.
            adapter = this@AbusiveChatDetailFragment.adapter
            setBackgroundColor(resources.getColor(R.color.greyLight1, null))
            setDivider(R.drawable.recycler_divider_1dp_left_inset)
        }
        viewModel.observeNavigation(this, roomNavController)
        viewModel.observeProgress(this, binding.progressBig.rootView)
        viewModel.observeDynamic(this, adapter)
        // Pending actions run against the outer nav controller, which is supplied through a lambda
        // rather than the room controller.
        viewModel.pendingLiveData.observeAction(this) { navController }
        observeConfirmation(viewModel)
        viewModel.observePopupNotification(this)
        navController.addOnDestinationChangedListener(destinationListener)
    }
}
