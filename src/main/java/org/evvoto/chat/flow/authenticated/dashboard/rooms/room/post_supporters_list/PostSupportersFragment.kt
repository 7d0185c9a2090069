/*
 * Passes its SupportersListArgs navigation argument into a fragment-scoped
 * PostSupportersPagedViewModel once the view is created, and supplies the view model and nav host
 * controller that the base class declares.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.post_supporters_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.core.domain.SupportersListArgs
import org.evvoto.chat.helpers.PagedViewModel
import org.evvoto.chat.helpers.fragmentArgs
import org.evvoto.chat.helpers.navGraph

@AndroidEntryPoint
class PostSupportersFragment : Hilt_PostSupportersFragment<PostSupportersPagedViewModel>() {
    override val viewModel by viewModels<PostSupportersPagedViewModel>()
    override val navController by navGraph(R.id.nav_host_fragment)
    private val args: SupportersListArgs by fragmentArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so when the view is recreated the same args are
        // written again.
        viewModel.supportersListArgs.value = args
    }

}
