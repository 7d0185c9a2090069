/*
 * Shows the terms screen as two recycler lists, one static and one dynamic, filled from
 * TermsViewModel through the observe helpers. onViewCreated passes the navigation args to the view
 * model before wiring the loading overlay, back handling, lists and observers. loginResult works
 * as a one-shot message: it is cleared once read, a LoggedIn state moves into the logged-in flow,
 * and every non-null result pops back to loginFragment.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.core.domain.LoginState
import org.evvoto.chat.flow.unauthenticated.login.navigateToLoggedIn
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.addDivider
import org.evvoto.chat.helpers.attachRecyclerViews
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.navArgsLazy
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeProgress
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.onBackPressed
import org.evvoto.chat.helpers.setStatusBarColor
import org.evvoto.chat.helpers.setUpLoadingOverlay
import unnamed.allCreators

@AndroidEntryPoint
class TermsFragment :
    Hilt_TermsFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate) {

    /**
     * Read from the navigation arguments on first access, in onViewCreated.
     */
    private val argsLazy: TermsArgs by navArgsLazy()

    /**
     * Scoped to this fragment, so the same instance outlives configuration changes.
     */
    private val viewModelLazy: TermsViewModel by viewModels()

    /**
     * Used only by observeNavigation to carry out the view model's navigation commands.
     */
    private val navControllerLazy by navGraph(R.id.nav_host_fragment)

    // static
    private val staticAdapter = BaseListAdapter<Diffable>(
        allCreators,
    )

    // dynamic
    private val dynamicAdapter = BaseListAdapter<Diffable>(
        allCreators,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStatusBarColor(R.color.greyLight2)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Every view model access in this fragment goes through this accessor.
     */
    fun getViewModel() = viewModelLazy

    override fun onDestroyView() {
        // Called before super.onDestroyView while both lists of this view are still in hand.
        attachRecyclerViews(binding.dynamicList, binding.staticList)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs first so the view model holds the args before any of its streams are observed.
        getViewModel().init(argsLazy)

        setUpLoadingOverlay()

        // Back presses go through the view model's navigation, so they reach the nav controller
        // the same way as other commands.
        onBackPressed { getViewModel().navigation.navigateBack() }

        // static
        binding.staticList.configureRecyclerViewNoOverScroll()
        binding.staticList.adapter = staticAdapter

        // dynamic
        binding.dynamicList.configureRecyclerView()
        binding.dynamicList.adapter = dynamicAdapter

        // Only the dynamic list gets a divider and a white background.
        binding.dynamicList.addDivider(R.drawable.recycler_divider_1dp_left_inset)
        binding.dynamicList.setBackgroundColor(binding.dynamicList.resources.getColor(R.color.white))

        // Each helper binds a view model stream to its adapter or controller under this fragment's
        // lifecycle.
        getViewModel().observeStatic(this, staticAdapter)
        getViewModel().observeDynamic(this, dynamicAdapter)
        getViewModel().observeNavigation(this, navControllerLazy)
        observeProgress(getViewModel(), binding.progressBig.root)

        getViewModel().loginResult.observe(viewLifecycleOwner) { state ->
            // Confirm message consumed
            if (state == null) return@observe
            // Setting null fires this observer again, and the guard above ends that call. A stored
            // result is therefore handled only once, even after the view is recreated.
            getViewModel().loginResult.value = null

            // Only LoggedIn leaves for the logged-in flow, passing its locale; other states skip
            // this step.
            if (state is LoginState.LoggedIn) {
                requireActivity().navigateToLoggedIn(state.locale)
            }

            // Runs for every non-null state, LoggedIn included.
            getViewModel().navigation.navigatePop(R.id.loginFragment, false)
        }
    }
}
