/*
 * Refreshes the abusive-chat detail fragment's view model on every destination change whose
 * current back stack entry has a "data" key in its saved state handle.
 */
package com.norsavex

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement.AbusiveChatDetailFragment

class AbusiveChatDestinationListener(val fragment: AbusiveChatDetailFragment) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // The null-safe chain compared with true skips the refresh when there is no current entry
        // or no saved state handle.
        if (controller.currentBackStackEntry?.savedStateHandle?.contains("data") == true) {
            fragment.viewModel.refresh()
        }
    }
}
