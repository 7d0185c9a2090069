/*
 * Binds RoomMembersViewModel to a screen that shows a static adapter above a paged list. The
 * fragment reads its RoomMembersArgs and passes them to the view model's argsLiveData once the
 * view exists. It then wires static items, paged items, loading state and navigation events to the
 * view. Back presses go through the view model's navigation, and its back event leaves through one
 * of two controllers.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.room_members

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.helpers.OnBackPressHandler
import org.evvoto.chat.helpers.fragmentArgsLazy
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observePaged
import org.evvoto.chat.helpers.observeStatic

@AndroidEntryPoint
class RoomMembersFragment : Hilt_RoomMembersFragment<RoomMembersViewModel>(), OnBackPressHandler {

    private val args by fragmentArgsLazy<RoomMembersArgs>()
    override val viewModel by viewModels<RoomMembersViewModel>()
    override val navController: NavController by navGraph(R.id.nav_host_fragment)
    /**
     * This controller is found from the fragment itself, unlike navController, which comes from
     * the host graph. It is used for back when dismiss is false.
     */
    private val fragmentNavController by lazy { findNavController() }

    override fun observeViewModels() {
        viewModel.observeStatic(this, staticDynamicComponent.staticAdapter)
        viewModel.observeNavigation(this, navController, onBack = {
            // Opened as a dismissable dialog: leave via the host graph, otherwise via this fragment's own controller
            if (args.dismiss) navController.navigateUp() else fragmentNavController.navigateUp()
        })

        // The big progress view shows loading state. This needs binding to be set and to be a
        // FragmentStaticDynamicBinding, or the line throws.
        viewModel.observeMergedLce(this, (binding!! as FragmentStaticDynamicBinding).progressBig.rootView)
        viewModel.observePaged(this, pagingAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated, so the view model gets the arguments only once the view
        // exists. Setting LiveData.value must happen on the main thread.
        viewModel.argsLiveData.value = args
    }

    /**
     * Does not pop here. It hands back to the view model's navigation, so back follows whatever
     * observeNavigation does with that event.
     */
    override fun handleBackPress() {
        viewModel.navigation.navigateBack()
    }
}
