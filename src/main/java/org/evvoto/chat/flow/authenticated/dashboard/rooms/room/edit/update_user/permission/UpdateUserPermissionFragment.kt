/*
 * Shows a screen made of two lists, a fixed one and a scrolling one, whose rows come entirely from
 * UpdateUserPermissionViewModel. When the view is created, the fragment reads its arguments from
 * the "data" bundle entry and passes them to the view model. It then subscribes to the view
 * model's static rows, dynamic rows, navigation events and loading state. A back press is sent to
 * the view model rather than closing the screen directly.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.edit.update_user.permission

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.OnBackPressHandler
import org.evvoto.chat.helpers.clearAdapters
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.setDivider
import unnamed.allCreators

@AndroidEntryPoint
class UpdateUserPermissionFragment :
    Hilt_UpdateUserPermissionFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate),
    OnBackPressHandler {

    /**
     * Lazy, so the bundle is read on first use in onViewCreated. A missing entry fails with a
     * NullPointerException, and a value of another type fails with a ClassCastException.
     */
    private val args: UpdateUserPermissionArgs by lazy {
        requireArguments().get("data")!! as UpdateUserPermissionArgs
    }

    private val viewModel by viewModels<UpdateUserPermissionViewModel>()
    private val navController by lazy { findNavController() }


    /**
     * Both adapters are created with the fragment, so they outlive each view; this is why
     * onDestroyView detaches them from the lists.
     */
    private val staticAdapter = BaseListAdapter<Diffable>(allCreators)
    private val dynamicAdapter = BaseListAdapter<Diffable>(allCreators)

    override fun onDestroyView() {
        // Runs before the super call, while the binding still points at the lists being destroyed.
        clearAdapters(binding.dynamicList, binding.staticList)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.staticList.apply {
            configureRecyclerViewNoOverScroll()
            adapter = staticAdapter
        }

        binding.dynamicList.apply {
            configureRecyclerView()
            adapter = dynamicAdapter
            setDivider(R.drawable.recycler_divider_1dp_left_inset)
            setBackgroundColor(resources.getColor(R.color.greyLight1))
        }

        viewModel.apply {
            // Runs on every view creation, for example after returning from the back stack, while
            // the same view model survives; init can therefore reach one view model several times.
            init(args)
            observeStatic(this@UpdateUserPermissionFragment, staticAdapter)
            observeDynamic(this@UpdateUserPermissionFragment, dynamicAdapter)
            observeNavigation(this@UpdateUserPermissionFragment, navController)
            observeMergedLce(
                this@UpdateUserPermissionFragment,
                binding.progressBig.root,
                binding.progressSmall.root
            )
        }
    }

    /**
     * Leaving the screen depends on what confirm emits through the navigation observer registered
     * in onViewCreated.
     */
    override fun handleBackPress() {
        viewModel.confirm()
    }
}
