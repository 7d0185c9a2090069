/*
 * Screen that lists a room's push configuration as group-title and switch rows. When the view is
 * created it gives its arguments to the view model, then observes the push configuration for the
 * room id. The view model's load-state holder turns each emission into list items. Those items
 * arrive through the view model's state LiveData and go to the adapter, while the view model's
 * progress drives the loading overlay. The cancel button and the back press both leave the screen
 * by navigating up.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_push_edit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import kotlinx.coroutines.flow.launchIn
import org.zalretix.commons.zalretix_commons.helpers.onEachSetToLceTransform
import org.evvoto.chat.app.databinding.FragmentRoomPushEditBinding
import org.evvoto.chat.flow.adapters.RoomInfoGroupTitleViewHolder
import org.evvoto.chat.flow.adapters.RoomInfoItem
import org.evvoto.chat.flow.adapters.SwitchItem
import org.evvoto.chat.flow.adapters.SwitchItemHolder
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.OnBackPressHandler
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.argsLazy
import org.evvoto.chat.helpers.addDivider
import org.evvoto.chat.helpers.bindProgress
import org.evvoto.chat.helpers.onClick
import org.evvoto.chat.helpers.setupList

@AndroidEntryPoint
class RoomPushEditFragment: Hilt_RoomPushEditFragment<FragmentRoomPushEditBinding>(FragmentRoomPushEditBinding::inflate), OnBackPressHandler {

    private val viewModel by viewModels<RoomPushEditViewModel>()
    private val args by argsLazy<RoomPushEditArgs>()
    /**
     * Lazy, so the NavController is looked up on first use after the fragment is attached rather
     * than at construction.
     */
    private val navController by lazy { findNavController() }

    /**
     * Only group-title and switch rows have view holders registered, matching the two row types
     * this screen's list shows.
     */
    private val infoAdapter = BaseListAdapter<Diffable>(listOf(
        ViewHolderCreator<RoomInfoItem.GroupTitle>(RoomInfoItem.GroupTitle::class.java) { parent -> RoomInfoGroupTitleViewHolder(parent) },
        ViewHolderCreator<SwitchItem>(SwitchItem::class.java) { parent -> SwitchItemHolder(parent) }
    ))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before collection starts below, so the view model already holds the arguments
        // when any emission is transformed.
        viewModel.args = args

        val roomId = args.roomId

        // Collected in the view's lifecycle scope, so it ends with the view and starts again
        // when the view is recreated.
        viewModel.pushConfigInteractor
            .observePushConfig(roomId)
            .onEachSetToLceTransform(viewModel.mainLce, viewModel::PushConfigInit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Cancel reuses the back-press path, so both end in the same single navigateUp call.
        binding.roomEditButtonCancel.onClick {
            handleBackPress()
        }

        binding.list.apply {
            setupList()
            adapter = infoAdapter
            addDivider(R.drawable.recycler_divider_1dp)
            layoutManager = LinearLayoutManager(context)
        }

        viewModel.bindProgress(this, binding.loading.root)

        // Each item list the view model publishes is handed whole to the adapter as its new
        // contents.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { items ->
            infoAdapter.submitList(items)
        }
    }

    /**
     * Reached from the cancel button and through OnBackPressHandler; it does nothing but pop this
     * screen.
     */
    override fun handleBackPress() {
        navController.navigateUp()
    }
}
