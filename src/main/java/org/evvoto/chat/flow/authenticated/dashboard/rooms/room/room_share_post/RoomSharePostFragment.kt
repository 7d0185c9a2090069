/*
 * Shows two lists, a static one and a dynamic one, both filled from RoomSharePostViewModel once it
 * is initialised with the fragment's RoomFilterArgs. onViewCreated first wires each RecyclerView
 * to its adapter. It then attaches observers for list content, toasts, progress and navigation.
 * Back presses go to the view model's navigation instead of default handling.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_share_post

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.flow.authenticated.dashboard.rooms.ClickableTitleViewHolder
import org.evvoto.chat.flow.authenticated.dashboard.rooms.HolderRoomViewHolder
import org.evvoto.chat.flow.authenticated.dashboard.rooms.RoomItem
import org.evvoto.chat.flow.authenticated.dashboard.rooms.TitleRoomViewHolder
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.OnBackPressHandler
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.argsLazy
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeProgress
import org.evvoto.chat.helpers.observeStatic
import unnamed.allCreators

@AndroidEntryPoint
class RoomSharePostFragment : Hilt_RoomSharePostFragment<FragmentStaticDynamicBinding>(
    FragmentStaticDynamicBinding::inflate,
), OnBackPressHandler {

    // region init
    private val navController5 = navGraph(R.id.nav_host_fragment)

    private val args by argsLazy<RoomFilterArgs>()

    private val viewModel: RoomSharePostViewModel by viewModels()

    /**
     * Uses only the shared creators, so the RoomItem row types are registered on the dynamic
     * adapter alone.
     */
    private val staticAdapter = BaseListAdapter<Diffable>(
        allCreators,
    )
    /**
     * Spreads the shared creators into a new array and appends three creators, each mapping one
     * RoomItem type to its view holder.
     */
    private val dynamicAdapter = BaseListAdapter<Diffable>(
        *arrayOf(
            *allCreators.toTypedArray(),
            ViewHolderCreator(RoomItem.ClickableTitle::class.java) { ClickableTitleViewHolder(it) },
            ViewHolderCreator(RoomItem.Title::class.java) { TitleRoomViewHolder(it) },
            ViewHolderCreator(RoomItem.Holder::class.java) { HolderRoomViewHolder(it) },
        ),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any observer is attached below.
        viewModel.init(args)

        with(binding) {
            with(staticList) {
                // The static list gets the no-overscroll variant, while the dynamic list uses the
                // default configuration.
                configureRecyclerViewNoOverScroll()
                this.adapter = staticAdapter
            }

            with(dynamicList) {
                configureRecyclerView()
                this.adapter = dynamicAdapter
            }
        }

        viewModel.observeStatic(
            fragment = this,
            adapter = staticAdapter,
        )

        viewModel.observeDynamic(
            fragment = this,
            adapter = dynamicAdapter,
        )

        viewModel.observeToasts(this)
        viewModel.observeProgress(
            fragment = this,
            progressBinding = binding.progressBig.root,
        )

        // Directions and back steps go to navController5 through these callbacks, while
        // localNavController is passed in separately.
        viewModel.observeNavigation(
            fragment = this,
            navController = localNavController,

            onDirection = { navController5.value.navigate(it) },
            onBack = { navController5.value.navigateUp() },
        )
    }

    /**
     * A back press is routed to the view model's navigation rather than popping the back stack
     * here.
     */
    override fun handleBackPress() = viewModel.navigation.navigateBack()

}
