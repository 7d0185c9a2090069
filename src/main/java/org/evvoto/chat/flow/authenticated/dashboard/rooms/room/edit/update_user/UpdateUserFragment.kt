/*
 * Shows a screen with a static and a dynamic list, both driven by UpdateUserViewModel, for the
 * room and user given in its arguments. On view creation it hands both lists to a
 * StaticDynamicComponentImpl and starts the view model with the arguments. It then wires
 * navigation, the progress indicator, confirmations and popups to the view model. Back presses are
 * forwarded to the view model rather than handled in the fragment.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.helpers.OnBackPressHandler
import org.evvoto.chat.helpers.StaticDynamicComponentImpl
import org.evvoto.chat.helpers.bindStaticDynamicViewModel
import org.evvoto.chat.helpers.lazyArgs
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.observeMergedLceVisibility
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observePopupNotification

@AndroidEntryPoint
class UpdateUserFragment : Hilt_UpdateUserFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate), OnBackPressHandler {

    private val args by lazyArgs<UpdateUserArgs>()
    private val viewModel by viewModels<UpdateUserViewModel>()
    /**
     * Lazy, so the controller is looked up only on first use, which happens in onViewCreated once
     * the view exists.
     */
    private val navController by lazy { findNavController() }

    private val staticDynamicComponent = StaticDynamicComponentImpl()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        staticDynamicComponent.bindRecyclerViews(binding.staticList, binding.dynamicList)

        // Called before the bindings below start observing the view model.
        viewModel.init(args)

        binding.dynamicList.setBackgroundColor(resources.getColor(R.color.greyLight1))

        viewModel.bindStaticDynamicViewModel(this, staticDynamicComponent)

        viewModel.observeNavigation(this, navController)
        viewModel.observeMergedLceVisibility(this, binding.progressBig.root)
        observeConfirmation(viewModel)
        viewModel.observePopupNotification(this)
    }

    override fun handleBackPress() {
        viewModel.onBackPressed()
    }
}
