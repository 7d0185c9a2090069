/*
 * Hosts the nested room navigation graph and decides which room screen it opens. On each resume it
 * first tries a deep link stored in the fragment arguments, handling it only once. If that fails,
 * it navigates by the argument type, but only when the view model accepts the arguments. While
 * resumed it listens for destination changes and pushes the matching app-bar config from a shared
 * view model into roomHolderViewModel.argsLiveData.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.NavGraphRoomDirections
import org.evvoto.chat.app.databinding.FragmentRoomHolderBinding
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.RoomViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_filter.ProblemFilterViewModel
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.ProblemManagementViewModel
import org.evvoto.chat.helpers.navGraph

@AndroidEntryPoint
class RoomHolderFragment : Hilt_RoomHolderFragment<FragmentRoomHolderBinding>(FragmentRoomHolderBinding::inflate), NavController.OnDestinationChangedListener {
    /**
     * Used only between onResume and onPause, where the destination listener is added and removed
     * and navigation happens.
     */
    private val navController by navGraph(R.id.room_nav_host_fragment, this)
    /**
     * All four view models are activity-scoped, so the app-bar configs read here are the same
     * instances that other fragments in the activity use.
     */
    private val roomHolderViewModel by activityViewModels<RoomHolderViewModel>()
    private val roomViewModel by activityViewModels<RoomViewModel>()
    private val problemManagementViewModel by activityViewModels<ProblemManagementViewModel>()
    private val problemFilterViewModel by activityViewModels<ProblemFilterViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before the first onResume reads the arguments.
        roomViewModel.initArgs()
    }

    override fun onPause() {
        // onResume adds the listener again each time, so removing it here stops it being
        // registered twice after a pause and resume.
        navController.removeOnDestinationChangedListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        var deepLinkSuccessful = false
        // runCatching turns a missing arguments bundle, where requireArguments throws, or a value
        // of another type into null.
        val data: RoomHolderArgs? = kotlin.runCatching { this.requireArguments().getParcelable("data") as? RoomHolderArgs }.getOrNull()
        if (data != null && data.deepLinkUri != null) {
            // Clear the deep link so it is only handled once
            this.requireArguments().putParcelable("data", RoomHolderArgs(type = data.type, deepLinkUri = null))
            // handleDeepLink returns false when the URI matches nothing in the graph. The link is
            // already cleared, so a failed link is not retried, and the code falls through to
            // type-based navigation.
            deepLinkSuccessful = navController.handleDeepLink(Intent(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).setAction(Intent.ACTION_VIEW).setData(Uri.parse(data.deepLinkUri)))
        }
        if (!deepLinkSuccessful) {
            // This is read again after the possible clear above. After a deep link attempt it
            // holds the same type with a null deepLinkUri.
            val nonDeeplinkData = kotlin.runCatching { this.requireArguments().getParcelable("data") as? RoomHolderArgs }.getOrNull()
            // Without this gate, every resume would navigate again. Navigation only happens when
            // updateArgs returns true.
            if (roomHolderViewModel.updateArgs(nonDeeplinkData) && nonDeeplinkData != null) {
                when (val type = nonDeeplinkData.type) {
                    is RoomHolderType.ProblemManagement -> navController.navigate(NavGraphRoomDirections.actionToProblemManagmentFragment())
                    is RoomHolderType.Room -> navController.navigate(NavGraphRoomDirections.actionToRoomFragment(type.args))
                    // With no type, nothing is navigated and the graph's current destination
                    // stays.
                    null -> {
                    }
                }
            }
        }
        // The Navigation library calls the listener at once with the current destination when one
        // exists, so the app bar is refreshed on every resume.
        navController.addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // roomFragment and any unlisted destination both fall back to the Default app bar.
        when (destination.id) {
            R.id.problemFilterFragment -> updateAppBar(RoomHolderAppBar.ProblemFilter)
            R.id.problemManagmentFragment -> updateAppBar(RoomHolderAppBar.ProblemManagement)
            R.id.roomFragment -> updateAppBar(RoomHolderAppBar.Default)
            else -> updateAppBar(RoomHolderAppBar.Default)
        }
    }

    /**
     * Setting LiveData.value must happen on the main thread. Each case copies a config object from
     * its view model, so whichever view model owns the config decides what the app bar shows.
     */
    fun updateAppBar(appBar: RoomHolderAppBar) {
        when (appBar) {
            is RoomHolderAppBar.Default -> roomHolderViewModel.argsLiveData.value = roomViewModel.appBarConfig
            is RoomHolderAppBar.ProblemManagement -> roomHolderViewModel.argsLiveData.value = problemManagementViewModel.appBarConfig
            is RoomHolderAppBar.ProblemFilter -> roomHolderViewModel.argsLiveData.value = problemFilterViewModel.appBar
        }
    }
}
