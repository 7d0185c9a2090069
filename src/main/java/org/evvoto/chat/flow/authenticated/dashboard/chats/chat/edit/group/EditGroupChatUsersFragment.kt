/*
 * Supplies the base class with a paged view model and a lazily looked-up navigation controller,
 * then shows the view model's toast messages once the view exists.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat.edit.group

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditGroupChatUsersFragment :
    Hilt_EditGroupChatUsersFragment<EditGroupChatUsersPagedViewModel>() {
    override val viewModel: EditGroupChatUsersPagedViewModel by viewModels()
    /**
     * Lazy, so findNavController runs only on first use, after the fragment is attached.
     */
    override val navController: NavController by lazy { findNavController() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super, with this fragment as the observing owner.
        viewModel.toastDelegate.observeToastMessage(this)

    }

}
