/*
 * Shows a screen made of three stacked recycler lists: a fixed header, a scrolling middle section
 * and a footer. Each list has its own adapter and is fed by the matching live data on the view
 * model. onCreate routes the system back press into the view model's navigation channel.
 * onViewCreated sets up the lists, attaches the adapters and starts the observers, including the
 * one that forwards navigation requests to navController. onDestroyView releases the three lists.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.benefit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicFooterBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.addBackPressedHandler
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeFooter
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.releaseRecyclerViews
import org.evvoto.chat.helpers.setupDynamicList
import org.evvoto.chat.helpers.setupFooterList
import unnamed.allCreators

@Suppress("TooManyFunctions")
@AndroidEntryPoint
class BenefitFragment : Hilt_BenefitFragment<FragmentStaticDynamicFooterBinding>(
    FragmentStaticDynamicFooterBinding::inflate,
) {

    /**
     * Scoped to this fragment through viewModels, so the same instance and its fixed lists survive
     * configuration changes and are observed again after each view recreation.
     */
    private val viewModel by viewModels<BenefitViewModel>()
    private val navController by navGraph(R.id.nav_host_fragment, this)
    /**
     * All three adapters use the same creator set, so every list can render any item kind the view
     * model supplies. They are fields, so the same adapters are attached again each time the view
     * is recreated.
     */
    private val staticAdapter = BaseListAdapter<Diffable>(allCreators)
    private val dynamicAdapter = BaseListAdapter<Diffable>(allCreators)
    private val footerAdapter = BaseListAdapter<Diffable>(allCreators)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back is sent through the view model rather than navController, so it takes the
        // same path as the toolbar back arrow and is carried out by the navigation observer set up
        // in onViewCreated.
        addBackPressedHandler {
            viewModel.navigateLiveData.navigateBack()
        }
    }

    override fun onDestroyView() {
        // Reads binding with !!, so this must run while the view binding still exists, before the
        // base class tears the view down.
        releaseRecyclerViews(
            binding!!.dynamicList,
            binding!!.staticList,
            binding!!.footerList,
        )
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.staticList.run {
            // The header list gets the no-over-scroll setup, since it only shows the fixed toolbar
            // item.
            configureRecyclerViewNoOverScroll()
            adapter = staticAdapter
        }
        binding!!.dynamicList.run {
            configureRecyclerView()
            adapter = dynamicAdapter
            setupDynamicList()
            // Only the middle and footer lists are given an explicit white background.
            setBackgroundColor(resources.getColor(R.color.white))
        }
        binding!!.footerList.run {
            configureRecyclerViewNoOverScroll()
            adapter = footerAdapter
            setupFooterList()
            overScrollMode = View.OVER_SCROLL_NEVER
            setBackgroundColor(resources.getColor(R.color.white))
        }
        // The observers are tied to this fragment. The last one connects the view model's
        // navigation requests to navController, which makes the back presses and clicks take
        // effect.
        viewModel.observeStatic(this, staticAdapter)
        viewModel.observeDynamic(this, dynamicAdapter)
        viewModel.observeFooter(this, footerAdapter)
        viewModel.observeNavigation(this, navController)
    }
}
