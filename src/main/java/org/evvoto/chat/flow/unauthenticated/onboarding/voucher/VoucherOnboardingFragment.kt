/*
 * Shows the voucher onboarding screen as three stacked lists: a static header, a scrolling middle
 * section and a footer, each with its own adapter. The view model drives all three lists, a
 * progress overlay and navigation through observe helpers bound to this fragment, so the fragment
 * holds no screen state of its own. onViewCreated first configures each list and attaches its
 * adapter, then registers the observers.
 */
package org.evvoto.chat.flow.unauthenticated.onboarding.voucher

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
import org.evvoto.chat.helpers.applyDefaultStyle
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeFooter
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeProgress
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.setFragmentBackground
import unnamed.allCreators

@AndroidEntryPoint
class VoucherOnboardingFragment :
    Hilt_VoucherOnboardingFragment<FragmentStaticDynamicFooterBinding>(FragmentStaticDynamicFooterBinding::inflate) {

    private val viewModel by viewModels<VoucherOnboardingViewModel>()
    /**
     * This is lazy because findNavController only works once the fragment is attached. Its first
     * access is the observeNavigation call in onViewCreated.
     */
    private val navController by lazy { findNavController() }

    /**
     * All three adapters use the same allCreators, so each list can render the same set of item
     * kinds.
     */
    private val staticAdapter = BaseListAdapter<Diffable>(allCreators)
    private val secondAdapter = BaseListAdapter<Diffable>(allCreators)
    private val thirdAdapter = BaseListAdapter<Diffable>(allCreators)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The background is set before the superclass inflates the binding and returns the root
        // view.
        setFragmentBackground(R.color.greyLight2)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.staticList.apply {
            configureRecyclerViewNoOverScroll()
            adapter = staticAdapter
        }
        binding.dynamicList.apply {
            configureRecyclerView()
            adapter = secondAdapter
            applyDefaultStyle()
            setBackgroundColor(resources.getColor(R.color.white))
        }

        binding.footerList.apply {
            configureRecyclerViewNoOverScroll()
            adapter = thirdAdapter
            applyDefaultStyle()
            // Overscroll is turned off again after applyDefaultStyle, so it stays off whatever
            // that style set.
            overScrollMode = View.OVER_SCROLL_NEVER
            setBackgroundColor(resources.getColor(R.color.white))
        }

        // The progress overlay is the root of the progressBig included layout.
        viewModel.observeProgress(this@VoucherOnboardingFragment, binding.progressBig.root)
        viewModel.observeStatic(this@VoucherOnboardingFragment, staticAdapter)
        viewModel.observeDynamic(this@VoucherOnboardingFragment, secondAdapter)
        viewModel.observeFooter(this@VoucherOnboardingFragment, thirdAdapter)
        // The observers run in this order: progress, the three list contents, then navigation.
        viewModel.observeNavigation(this@VoucherOnboardingFragment, navController)
    }

}
