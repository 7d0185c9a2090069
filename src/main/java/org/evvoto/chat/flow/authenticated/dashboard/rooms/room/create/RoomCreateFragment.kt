/*
 * Runs the room-creation screen. Each time the view is created it initialises the view model,
 * attaches one adapter to a static list and one to a dynamic list, and subscribes to the view
 * model's loading, list, navigation, confirmation, attachment and toast outputs. Activity results
 * and back presses go to the view model. The view model outlives the view, so the observers are
 * set up again on every onViewCreated, and both lists are cleared in onDestroyView.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.create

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
import org.evvoto.chat.helpers.clearRecyclerViews
import org.evvoto.chat.helpers.addDivider
import org.evvoto.chat.helpers.applyDefaults
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeStatic
import unnamed.allCreators

@AndroidEntryPoint
class RoomCreateFragment :
    Hilt_RoomCreateFragment<FragmentStaticDynamicBinding>(
        FragmentStaticDynamicBinding::inflate,
    ), OnBackPressHandler {
    private val viewModel: RoomCreateViewModel by viewModels()
    /**
     * This controller is separate from navigationController() and serves only the navigate-up
     * fallback passed to observeNavigation.
     */
    private val navController by navGraph(R.id.nav_host_fragment, this)

    private fun navigationController() = findNavController()

    /**
     * Both adapters use the same creator set and differ only in which view model stream feeds
     * them.
     */
    private val staticAdapter = BaseListAdapter<Diffable>(allCreators)
    private val dynamicAdapter = BaseListAdapter<Diffable>(allCreators)

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        // Every result goes to the attachments helper first, whatever its request code, and super
        // still runs afterwards.
        viewModel.attachments.onActivityResult(requestCode, resultCode, intent)
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onDestroyView() {
        // Release the lists before the view hierarchy goes away
        clearRecyclerViews(binding.dynamicList, binding.staticList)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.let { vm ->
            vm.init()

            binding.staticList.apply {
                // The static list does not over-scroll and gets no divider or background, unlike
                // the dynamic list below.
                configureRecyclerViewNoOverScroll()
                adapter = staticAdapter
            }
            binding.dynamicList.apply {
                configureRecyclerView()
                adapter = dynamicAdapter
                addDivider(R.drawable.recycler_divider_1dp)
                applyDefaults()
                setBackgroundColor(resources.getColor(R.color.greyLight1))
            }

            // The big overlay is for loads that block the screen and the small one for inner
            // loading.
            vm.observeMergedLce(
                fragment = this@RoomCreateFragment,
                blockingLoadingOverlays = binding.progressBig.root,
                innerLoadingOverlaysView = binding.progressSmall.root,
            )

            vm.observeStatic(
                fragment = this@RoomCreateFragment,
                adapter = staticAdapter,
            )

            vm.observeDynamic(
                fragment = this@RoomCreateFragment,
                adapter = dynamicAdapter,
            )

            vm.observeNavigation(
                fragment = this@RoomCreateFragment,
                navController = navigationController(),
            ) { navController.navigateUp() }

            observeConfirmation(vm)
            vm.attachments.observeAttachment(this@RoomCreateFragment)
            vm.toastDelegate.observeToastMessage(this)
        }
    }

    override fun handleBackPress() {
        // The view model alone decides what a back press does on this screen.
        viewModel.onBackPressed()
    }
}
