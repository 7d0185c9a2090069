/*
 * Shows the paged user list for building a group chat and turns view model events into view
 * actions. observeViewModels handles scroll-to-top and toast messages, and onViewCreated adds
 * confirmation prompts.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.findNavController
import org.evvoto.chat.helpers.observeConfirmation

@AndroidEntryPoint
class NewGroupChatUsersFragment : Hilt_NewGroupChatUsersFragment<NewGroupChatUsersPagedViewModel>() {
    override val navController: NavController by lazy { findNavController() }
    override val viewModel: NewGroupChatUsersPagedViewModel by viewModels()

    override fun observeViewModels() {
        super.observeViewModels()
        viewModel.scrollToTopLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.dynamicList.scrollToPosition(0)
                // Resetting the flag makes each request scroll only once, because LiveData hands
                // its last value to new observers and a lingering true would jump to the top
                // again.
                viewModel.updateScrollToTop(false)
            }
        }
        viewModel.toastDelegate.observeToastMessage(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeConfirmation(viewModel)
    }
}
