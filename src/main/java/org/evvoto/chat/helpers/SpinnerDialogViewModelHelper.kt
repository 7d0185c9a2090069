/*
 * Opens a SpinnerDialog each time AbusivePostsViewModel emits non-null dialog arguments. It calls
 * resetSpinner first and passes the chosen item to the arguments' callback.
 */
package org.evvoto.chat.helpers

import androidx.fragment.app.Fragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.AbusivePostsViewModel
import org.evvoto.chat.flow.unauthenticated.register.SpinnerDialog

fun AbusivePostsViewModel.observeSpinnerDialog(fragment: Fragment) {
    this.dialogLiveData.observe(fragment.viewLifecycleOwner) {
        // Null values show nothing.
        it?.let { args ->
            resetSpinner()
            SpinnerDialog(fragment.requireContext(), args.items) { args.onSelected(it) }.show()
        }
    }
}
