/*
 * Shows a screen with two lists, a static one and a dynamic one, each backed by its own
 * BaseListAdapter built from allCreators. onViewCreated sets up both RecyclerViews and attaches
 * their adapters. It then passes the view model to the observe helpers, together with each
 * adapter, the nav controller and the big progress view. onDestroyView clears both lists before
 * calling the superclass.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.multiple

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.addDivider
import org.evvoto.chat.helpers.clearRecyclerViews
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeStatic
import unnamed.allCreators

@AndroidEntryPoint
class InvitationsMultipleFragment :
    Hilt_InvitationsMultipleFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate) {

    private val viewModel by viewModels<InvitationsMultipleViewModel>()

    private val navController by navGraph(R.id.nav_host_fragment)

    /**
     * Each list gets its own adapter instance; both are fields of the fragment, so they outlive
     * any single view of it.
     */
    private val staticAdapter = BaseListAdapter<Diffable>(allCreators)
    private val dynamicAdapter = BaseListAdapter<Diffable>(allCreators)

    override fun onDestroyView() {
        // Runs before super.onDestroyView so both lists are still reached through binding.
        clearRecyclerViews(binding.dynamicList, binding.staticList)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.staticList.apply {
            configureRecyclerViewNoOverScroll()
            adapter = staticAdapter
        }

        binding.dynamicList.apply {
            configureRecyclerView()
            adapter = dynamicAdapter
            addDivider(R.drawable.recycler_divider_1dp_left_inset)
            setBackgroundColor(resources.getColor(R.color.greyLight1))
        }

        // The adapters are attached above before observing starts, with the fragment passed as
        // owner.
        viewModel.observeStatic(this, staticAdapter)
        viewModel.observeDynamic(this, dynamicAdapter)

        viewModel.observeNavigation(this, navController)

        viewModel.observeMergedLce(this, binding.progressBig.root)
    }
}
