/*
 * Shows the upgrade screen as three stacked lists (static, dynamic and footer), each with its own
 * adapter fed by UpgradeViewModel, plus a big progress view and navigation driven by the same view
 * model. onViewCreated sets up every list before any observation starts. onDestroyView releases
 * the lists before calling super.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.upgrade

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
import org.evvoto.chat.helpers.applyListDefaults
import org.evvoto.chat.helpers.releaseRecyclerViews
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeFooter
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.setStatusBarColor
import unnamed.allCreators

@AndroidEntryPoint
class UpgradeFragment : Hilt_UpgradeFragment<FragmentStaticDynamicFooterBinding>(
    FragmentStaticDynamicFooterBinding::inflate
) {

    private val viewModel by viewModels<UpgradeViewModel>()

    /**
     * Lazy so the lookup runs on first use in onViewCreated, when the fragment is attached; at
     * construction it has no NavController yet.
     */
    private val navController by lazy {
        findNavController()
    }

    /**
     * All three adapters share allCreators, so any item type can appear in any list; as fields
     * they outlive each view.
     */
    private val staticListAdapter = BaseListAdapter<Diffable>(allCreators)

    private val dynamicListAdapter = BaseListAdapter<Diffable>(allCreators)

    private val footerListAdapter = BaseListAdapter<Diffable>(allCreators)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs on every view creation, so the colour is set again after returning from the back
        // stack.
        setStatusBarColor(R.color.accentDefault)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while binding can still be read.
        releaseRecyclerViews(binding.dynamicList, binding.staticList, binding.footerList)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.staticList.apply {
            configureRecyclerViewNoOverScroll()
            adapter = staticListAdapter
        }

        binding.dynamicList.apply {
            configureRecyclerView()
            adapter = dynamicListAdapter
            applyListDefaults()
            setBackgroundColor(resources.getColor(R.color.white))
        }

        binding.footerList.apply {
            configureRecyclerViewNoOverScroll()
            adapter = footerListAdapter
            applyListDefaults()
            // Set after applyListDefaults so the footer never shows over-scroll, whatever the
            // defaults set.
            overScrollMode = View.OVER_SCROLL_NEVER
            setBackgroundColor(resources.getColor(R.color.white))
        }

        // Observation begins only after each list has its adapter, so the first emitted items have
        // somewhere to land.
        viewModel.observeMergedLce(this, binding.progressBig.root)
        viewModel.observeStatic(this, staticListAdapter)
        viewModel.observeDynamic(this, dynamicListAdapter)
        viewModel.observeFooter(this, footerListAdapter)
        viewModel.observeNavigation(this, navController)
    }
}
