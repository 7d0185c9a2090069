/*
 * Drives a screen keyed by a room id. On each view creation it hands the parsed arguments to the
 * view model through argsLiveData. observeViewModels then connects the view model's outputs to the
 * screen: the static list to the static adapter, navigation events to the nav controller, loading
 * state to the large progress view, and paged data to the paging adapter. Back presses go through
 * the view model's navigation, so every exit passes through that observed stream.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_users

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.helpers.OnBackPressHandler
import org.evvoto.chat.helpers.lazyArgs
import org.evvoto.chat.helpers.observeLoading
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observePaged
import org.evvoto.chat.helpers.observeStatic

@AndroidEntryPoint
class UpdateUsersFragment:
  Hilt_UpdateUsersFragment<UpdateUsersViewModel>(),
  OnBackPressHandler {

  val args by lazyArgs<UpdateUsersArgs>()

  private val navigationComponent by lazy { findNavController() }
  override val navController: NavController get() = navigationComponent
  private val viewModelLazy by viewModels<UpdateUsersViewModel>()
  override val viewModel: UpdateUsersViewModel get() = viewModelLazy

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This runs on every view creation, so a recreated view sets the same args again on the
    // retained view model.
    viewModel.argsLiveData.value = args
  }

  override fun handleBackPress() {
    // This does not pop the back stack directly; it hands the request to the view model's
    // navigation.
    viewModel.navigation.navigateBack()
  }

  override fun observeViewModels() = with(viewModel) {
    observeStatic(this@UpdateUsersFragment, staticDynamicComponent.staticAdapter)
    // The block passed here calls navigateUp on the fragment's nav controller.
    observeNavigation(this@UpdateUsersFragment, navController) {
      findNavController().navigateUp()
    }
    observeLoading(viewModel, this@UpdateUsersFragment, binding.progressBig.root)
    observePaged(this@UpdateUsersFragment, pagingAdapter)
  }

}
