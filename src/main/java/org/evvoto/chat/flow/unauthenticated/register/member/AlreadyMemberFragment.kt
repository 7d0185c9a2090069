/*
 * Shows the already-member step of registration as three lists (static, dynamic and footer), each
 * fed by its own adapter from AlreadyMemberViewModel. The fragment pushes its navigation arguments
 * into that view model, then wires its LiveData to the adapters and to the navigation,
 * confirmation and progress helpers. A non-null exposedSignal hands control to the activity-scoped
 * RegisterViewModel. That view model's progress and navigation are observed on the same views, so
 * both view models can show the spinner and move the nav controller.
 */
package org.evvoto.chat.flow.unauthenticated.register.member

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicFooterBinding
import org.evvoto.chat.core.domain.OverrideArgs
import org.evvoto.chat.flow.unauthenticated.register.RegisterViewModel
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.configureFooter
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.lazyArgs
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeFooter
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeProgress
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.releaseViews
import unnamed.allCreators

@AndroidEntryPoint
class AlreadyMemberFragment :
    Hilt_AlreadyMemberFragment<FragmentStaticDynamicFooterBinding>(FragmentStaticDynamicFooterBinding::inflate) {

    private val args by lazyArgs<OverrideArgs>()

    private val alreadyMemberViewModel by viewModels<AlreadyMemberViewModel>()
    /**
     * Scoped to the activity, so its state is shared with anything else in the activity that uses
     * RegisterViewModel.
     */
    private val registerViewModel by activityViewModels<RegisterViewModel>()
    private val navController by navGraph(R.id.nav_host_fragment, this)

    /**
     * Adapters live on the fragment instance, not the view, so they survive view recreation and
     * are attached again in onViewCreated.
     */
    private val staticAdapter = BaseListAdapter<Diffable>(allCreators)
    private val dynamicAdapter = BaseListAdapter<Diffable>(allCreators)
    private val footerAdapter = BaseListAdapter<Diffable>(allCreators)

    override fun onDestroyView() {
        releaseViews(binding.dynamicList, binding.staticList, binding.footerList)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.staticList.run {
            configureRecyclerViewNoOverScroll()
            adapter = staticAdapter
        }
        binding.dynamicList.run {
            configureRecyclerView()
            adapter = dynamicAdapter
            setBackgroundColor(resources.getColor(R.color.white))
        }
        binding.footerList.run {
            configureRecyclerViewNoOverScroll()
            adapter = footerAdapter
            configureFooter()
        }
        // Set on every view creation, before the observers below are registered.
        alreadyMemberViewModel.argsLiveData.value = args
        alreadyMemberViewModel.exposedSignal.observe(viewLifecycleOwner) { signal ->
            if (signal != null) {
                alreadyMemberViewModel.registrationSignal.value = null
                registerViewModel.register(true)
            }
        }
        // Both view models observe into this same progress view; the second call is further down.
        registerViewModel.observeProgress(this, binding.progressBig.root)
        registerViewModel.observeNavigation(this, navController)
        alreadyMemberViewModel.observeStatic(this, staticAdapter)
        alreadyMemberViewModel.observeDynamic(this, dynamicAdapter)
        alreadyMemberViewModel.observeFooter(this, footerAdapter)
        alreadyMemberViewModel.observeNavigation(this, navController)
        observeConfirmation(alreadyMemberViewModel)
        alreadyMemberViewModel.observeProgress(this, binding.progressBig.root)
    }
}
