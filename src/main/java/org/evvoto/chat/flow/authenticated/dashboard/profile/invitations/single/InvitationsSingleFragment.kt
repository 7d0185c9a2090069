/*
 * Shows a screen of two lists, one static and one dynamic, each filled by a list adapter built
 * from the same creators and fed by a view model. On view creation both lists are configured and
 * given their adapters. The view model's static, dynamic, navigation and merged loading streams
 * are then observed against the adapters, the nav controller and a large progress view. On
 * teardown the recycler views are released before the base class teardown.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.single

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.releaseRecyclerViews
import org.evvoto.chat.helpers.addDivider
import unnamed.allCreators

@AndroidEntryPoint
class InvitationsSingleFragment :
    Hilt_InvitationsSingleFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate) {

    private val viewModel by viewModels<InvitationsSingleViewModel>()
    /**
     * Read through value only in onViewCreated, once the host view exists.
     */
    private val navControllerLazy = navGraph(R.id.nav_host_fragment, this)

    /**
     * Adapters are fragment fields, so the same instances are reattached each time the view is
     * recreated.
     */
    private val staticAdapter = BaseListAdapter<Diffable>(allCreators)
    private val dynamicAdapter = BaseListAdapter<Diffable>(allCreators)

    override fun onDestroyView() {
        // binding!! throws if binding is already null at this point.
        releaseRecyclerViews(binding!!.dynamicList, binding!!.staticList)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val staticList = binding!!.staticList
        staticList.configureRecyclerView()
        staticList.adapter = staticAdapter
        val dynamicList = binding!!.dynamicList
        dynamicList.configureRecyclerViewNoOverScroll()
        dynamicList.adapter = dynamicAdapter
        // Only the dynamic list gets the inset divider and the grey background.
        dynamicList.addDivider(R.drawable.recycler_divider_1dp_left_inset)
        dynamicList.setBackgroundColor(dynamicList.resources.getColor(R.color.greyLight1))

        viewModel.observeStatic(this, staticAdapter)
        viewModel.observeDynamic(this, dynamicAdapter)
        viewModel.observeNavigation(this, navControllerLazy.value)
        viewModel.observeMergedLce(this, binding!!.progressBig.root)
    }

}
