/*
 * Shows the result screen of a forgot-password request. It renders three lists: a static toolbar,
 * a dynamic message and a footer button, each fed by LiveData from ForgotPasswordResultViewModel.
 * The boolean `isSuccess` argument is copied into the view model's `successState`, and that value
 * picks which message appears. The system back press and the view model's navigation events both
 * run through the same path: first refresh the flow timestamp, then pop to the login destination.
 */
package org.evvoto.chat.flow.unauthenticated.forgot.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicFooterBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.applyListStyle
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeFooter
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.releaseRecyclerViews
import org.evvoto.chat.helpers.setBackPressedHandler
import org.evvoto.chat.helpers.setStatusBarColor
import unnamed.allCreators

@AndroidEntryPoint
class ForgotPasswordResultFragment : Hilt_ForgotPasswordResultFragment<FragmentStaticDynamicFooterBinding>(
    FragmentStaticDynamicFooterBinding::inflate
) {

    /**
     * `viewModels()` scopes the view model to this fragment, so `successState` and the list
     * LiveData outlive view recreation.
     */
    private val viewModel: ForgotPasswordResultViewModel by viewModels()

    /**
     * Lazy because `findNavController()` needs the fragment to be attached to a navigation host,
     * which is not yet true while the fragment is being constructed.
     */
    private val navController by lazy {
        findNavController()
    }

    /**
     * `requireArguments()` throws if no bundle was set; `getBoolean` yields false for a missing
     * key, so an absent flag shows the error message.
     */
    private val isSuccess by lazy {
        requireArguments().getBoolean("isSuccess")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStatusBarColor(R.color.greyLight2)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The adapters are created with the fragment, not the view, so they persist across view
     * recreation; `onDestroyView` must detach them from the old lists.
     */
    private val staticAdapter = BaseListAdapter<Diffable>(allCreators)
    private val dynamicAdapter = BaseListAdapter<Diffable>(allCreators)
    private val footerAdapter = BaseListAdapter<Diffable>(allCreators)

    override fun onDestroyView() {
        // Called before `super.onDestroyView()` so that `binding` is still valid while the three
        // lists are released.
        releaseRecyclerViews(
            binding.dynamicList,
            binding.staticList,
            binding.footerList
        )
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Mirrors the footer OK button: refresh the timestamp, then pop to the login destination
        // without removing it.
        setBackPressedHandler {
            viewModel.flowDataProvider.refreshTimeStamp()
            viewModel.navigation.navigatePop(R.id.loginFragment, false)
        }

        // Assigning here triggers the `dynamicItems` mapping in the view model; `.value` must be
        // set on the main thread.
        viewModel.successState.value = isSuccess

        // The adapters are attached before the `observe*` calls below, so the first emitted lists
        // land in configured recyclers.
        binding.staticList.configureRecyclerViewNoOverScroll()
        binding.staticList.adapter = staticAdapter

        binding.dynamicList.configureRecyclerView()
        binding.dynamicList.adapter = dynamicAdapter
        binding.dynamicList.applyListStyle()
        binding.dynamicList.setBackgroundColor(binding.dynamicList.resources.getColor(R.color.white))

        binding.footerList.configureRecyclerViewNoOverScroll()
        binding.footerList.adapter = footerAdapter
        binding.footerList.applyListStyle()
        binding.footerList.setBackgroundColor(binding.footerList.resources.getColor(R.color.white))

        // Drives the large and small progress views from the view model's `mergedLce`.
        viewModel.observeMergedLce(
            this,
            binding.progressBig.root,
            binding.progressSmall.root,
        )

        viewModel.observeStatic(this, staticAdapter)
        viewModel.observeDynamic(this, dynamicAdapter)
        viewModel.observeFooter(this, footerAdapter)
        // Navigation events from the OK button reach `navController` through this observer.
        viewModel.observeNavigation(this, navController)
    }
}
