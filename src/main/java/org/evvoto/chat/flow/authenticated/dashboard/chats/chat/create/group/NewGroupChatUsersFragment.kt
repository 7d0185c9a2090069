package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.create.group

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.helpers.PagedFragment
import org.evvoto.chat.helpers.observeConfirmation

@AndroidEntryPoint
class NewGroupChatUsersFragment : PagedFragment<NewGroupChatUsersPagedViewModel>() {
    override val navigationComponent: NavController by lazy { findNavController() }
    override val viewModel: NewGroupChatUsersPagedViewModel by viewModels()

    override fun observe() {
        super.observe()
        // Tied to the view lifecycle so the observer is removed together with the binding it casts
        // and scrolls.
        viewModel.scrollToTopLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                (binding!! as FragmentStaticDynamicBinding).dynamicList.scrollToPosition(0)
                // Clear the flag so the scroll happens once; a retained true would be delivered
                // again on view recreation and jump back to the top.
                viewModel.updateScrollToTop(false)
            }
        }
        viewModel.toastDelegate.observe(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeConfirmation(viewModel)
    }
}
