/*
 * Shows a user list in a static and a dynamic RecyclerView, both driven by UserListViewModel. On
 * view creation it hands the fragment arguments to the view model and sets
 * IS_USER_LIST_FRAGMENT_ACTIVE_KEY to true on the current back stack entry. It then binds list
 * content, navigation and loading state to the view model. Back presses go to the view model's
 * navigation. The onBack handler clears the flag before popping either the nav graph or the parent
 * fragment manager.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.users_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.helpers.OnBackPressHandler
import org.evvoto.chat.helpers.StaticDynamicComponentImpl
import org.evvoto.chat.helpers.bindLoadingView
import org.evvoto.chat.helpers.bindStaticDynamicViewModel
import org.evvoto.chat.helpers.fragmentArgs
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeNavigation

/**
 * Flag kept in the current back stack entry's saved state: set to true when the view is created
 * and to false when the list is left.
 */
private const val IS_USER_LIST_FRAGMENT_ACTIVE_KEY = "IS_USER_LIST_FRAGMENT_ACTIVE_KEY"

@AndroidEntryPoint
class UserListFragment : Hilt_UserListFragment<FragmentStaticDynamicBinding>(
    FragmentStaticDynamicBinding::inflate
), OnBackPressHandler {

    private val args by fragmentArgs<UsersListArgs>()
    private val navController by navGraph(R.id.nav_host_fragment, this)
    private val viewModel: UserListViewModel by viewModels()
    private val staticDynamicComponent = StaticDynamicComponentImpl()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val staticList = binding.staticList
        val dynamicList = binding.dynamicList

        // The recycler views are attached to the component before the view model is bound to the
        // same component below.
        staticDynamicComponent.bindRecyclerViews(staticRecyclerView = staticList, dynamicRecyclerView = dynamicList)

        // A local copy, so init and the onBack lambda both read one resolved value instead of
        // going back through the delegate.
        val args = args
        // Arguments reach the view model before any of its output is bound below.
        viewModel.init(args)
        navController.currentBackStackEntry?.savedStateHandle?.set(
            key = IS_USER_LIST_FRAGMENT_ACTIVE_KEY,
            value = true
        )

        viewModel.bindStaticDynamicViewModel(this, staticDynamicComponent)
        viewModel.observeNavigation(
            this,
            navController,
            onDirection = { navDirections -> navController.navigate(navDirections) },
            onBack = {
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    key = IS_USER_LIST_FRAGMENT_ACTIVE_KEY,
                    value = false
                )
                // A dismissable list leaves through the nav graph, otherwise through the parent fragment manager
                if (args.dismiss)
                    navController.popBackStack()
                else parentFragmentManager.popBackStackImmediate()
            }
        )
        viewModel.bindLoadingView(this, binding.progressBig.rootView)
    }

    override fun handleBackPress() {
        viewModel.navigation.navigateBack()
    }
}
