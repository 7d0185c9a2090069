/*
 * Hosts the room-editing screen: it reads a room id from its arguments, passes it to
 * RoomEditViewModel and binds the view model's static and dynamic item lists to two RecyclerViews.
 * From then on the view model drives the screen through observers for loading overlays,
 * navigation, pending items, popup notifications, confirmations and attachments. Activity results
 * and back presses are handed to the view model rather than handled here, so the view model
 * decides when the screen closes.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.OnBackPressHandler
import org.evvoto.chat.helpers.addItemDivider
import org.evvoto.chat.helpers.applyDefaultStyle
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.observeAction
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observePopupNotification
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.releaseRecyclerViews
import unnamed.allCreators

@AndroidEntryPoint
class RoomEditFragment : Hilt_RoomEditFragment<FragmentStaticDynamicBinding>(
    FragmentStaticDynamicBinding::inflate
), OnBackPressHandler {

    private val viewModel: RoomEditViewModel by viewModels()

    /**
     * Lazy, so the arguments are read only on first use, once the fragment is attached;
     * Bundle.getInt yields 0 if "roomId" is absent.
     */
    private val roomId by lazy { requireArguments().getInt("roomId") }
    /**
     * Back-stack pops and navigate-up go through this controller, while forward navigation uses
     * this fragment's own controller.
     */
    private val mainNavController by navGraph(R.id.nav_host_fragment, this)
    private val dashboardNavController by navGraph(R.id.dashboard_nav_host_fragment, this)

    private fun navController() = findNavController()

    /**
     * Two separate adapters built from the same creator set, because each list diffs its own
     * items.
     */
    private val staticAdapter = BaseListAdapter<Diffable>(allCreators)
    private val dynamicAdapter = BaseListAdapter<Diffable>(allCreators)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passed to the view model's attachment handler before super, so picked attachments reach
        // the view model.
        viewModel.attachments.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // Runs before super so the binding's lists are still reachable when they are released.
        releaseRecyclerViews(binding.dynamicList, binding.staticList)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // show initial values
        viewModel.init(roomId)

        binding.staticList.run {
            configureRecyclerViewNoOverScroll()
            adapter = staticAdapter
        }

        binding.dynamicList.run {
            configureRecyclerView()
            adapter = dynamicAdapter

            // show divider
            addItemDivider(R.drawable.recycler_divider_1dp)
            applyDefaultStyle()

            setBackgroundColor(resources.getColor(R.color.greyLight1))
        }

        viewModel.observeMergedLce(
            this,
            blockingLoadingOverlays = binding.progressBig.root,
            innerLoadingOverlaysView = binding.progressSmall.root
        )

        viewModel.observeStatic(this, staticAdapter)
        viewModel.observeDynamic(this, dynamicAdapter)
        viewModel.observeNavigation(
            this,
            navController(),
            { navController().navigate(it) },
            { destinationId: Int, inclusive: Boolean, _: Int?, _: Boolean? ->
                mainNavController.popBackStack(destinationId, inclusive)
            },
            { mainNavController.navigateUp() }
        )
        // The lambda ignores its input and always supplies the dashboard controller.
        viewModel.pendingItems.observeAction(this) { dashboardNavController }
        viewModel.observePopupNotification(this)
        this.observeConfirmation(viewModel)

        viewModel.attachments.observeAttachment(this)
    }

    override fun handleBackPress() {
        // Back presses never pop directly, and the view model's close decides what happens.
        viewModel.close()
    }
}
