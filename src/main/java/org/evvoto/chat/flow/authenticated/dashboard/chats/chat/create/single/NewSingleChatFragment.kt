/*
 * Android fragment that supplies its base class with a view model and a nav controller, then, once
 * its view exists, subscribes to the view model's confirmations and toast messages.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.single

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.navGraph

@AndroidEntryPoint
class NewSingleChatFragment :
    Hilt_NewSingleChatFragment<NewSingleChatPagedViewModel>() {
    /**
     * Created lazily on first access and scoped to this fragment.
     */
    override val viewModel: NewSingleChatPagedViewModel by viewModels()
    override val navController: NavController by navGraph(R.id.nav_host_fragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the observers are attached.
        super.onViewCreated(view, savedInstanceState)
        observeConfirmation(this, viewModel)
        viewModel.toastDelegate.observeToastMessage(this)
    }
}
