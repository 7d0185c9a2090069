/*
 * Launches each non-null intent emitted by spinnerLiveData from the fragment, calling performStart
 * first; null emissions are ignored.
 */
package org.evvoto.chat.helpers

import androidx.fragment.app.Fragment
import org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment.AbusivePostsViewModel

fun AbusivePostsViewModel.observeStartActivity(fragment: Fragment) {
    spinnerLiveData.observe(fragment.viewLifecycleOwner) { intentIfStart ->
        intentIfStart?.let {
            performStart()
            fragment.startActivity(it)
        }
    }
}
