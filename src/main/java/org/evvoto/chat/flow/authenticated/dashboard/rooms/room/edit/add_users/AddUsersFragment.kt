/*
 * Hilt-injected screen that passes its AddUsersArgs to AddUsersViewModel when the view is created,
 * exposes that view model to the base class and as a PagedViewModel, and sends back presses to the
 * view model's close request.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.add_users

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import org.evvoto.chat.helpers.OnBackPressHandler
import org.evvoto.chat.helpers.PagedViewModel
import org.evvoto.chat.helpers.lazyArgs

@AndroidEntryPoint
class AddUsersFragment : Hilt_AddUsersFragment<AddUsersViewModel>(), OnBackPressHandler {

    // region App Routing
    private val navigationController: NavController by lazy {
        // Looked up lazily on first use, then kept for the life of this fragment instance.
        findNavController()
    }
    // endregion

    // region Data - Arguments
    private val args: AddUsersArgs by lazyArgs()
    // endregion

    // region View Model
    override val viewModel: AddUsersViewModel by viewModels()
    override val navController: NavController
        get() = navigationController
    val pagedViewModel: PagedViewModel
        get() = viewModel
    // endregion

    // region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super and again each time the view is recreated, so intentForData may receive
        // the same args more than once.
        viewModel.intentForData(args)
    }
    // endregion

    // region Back Press
    override fun handleBackPress() {
        viewModel.requestClose()
    }
    // endregion
}
