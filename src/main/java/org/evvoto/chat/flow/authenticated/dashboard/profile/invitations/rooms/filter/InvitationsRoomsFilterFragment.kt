/*
 * Shows a screen made of two lists: a fixed top list and a scrollable list below it with dividers
 * on a white background. Each list gets its own adapter, and both adapters are built from the same
 * allCreators set. All content comes from the view model through the observe helpers: static data
 * feeds the top adapter, dynamic data feeds the lower one, and navigation events drive the
 * controller found under nav_host_fragment.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms.filter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.addDividerDecoration
import org.evvoto.chat.helpers.clearRecyclerViews
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeStatic
import unnamed.allCreators

@AndroidEntryPoint
class InvitationsRoomsFilterFragment :
    Hilt_InvitationsRoomsFilterFragment<FragmentStaticDynamicBinding>(
        FragmentStaticDynamicBinding::inflate
    ) {
    private val viewModel: InvitationsRoomsFilterViewModel by viewModels()
    private val navController by navGraph(R.id.nav_host_fragment)

    private val staticAdapter = BaseListAdapter<Diffable>(allCreators)
    private val dynamicAdapter = BaseListAdapter<Diffable>(allCreators)


    override fun onDestroyView() {
        // Both lists are read through binding!!, so this has to run while the binding is still
        // set. It is called before the superclass teardown.
        clearRecyclerViews(binding!!.dynamicList, binding!!.staticList)
        super.onDestroyView()
    }

    /**
     * The lists are set up and given their adapters before any observer is attached, so the first
     * emitted items land in lists that are already configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding!!) {
        staticList.apply {
            configureRecyclerViewNoOverScroll()
            adapter = staticAdapter
        }
        dynamicList.apply {
            configureRecyclerView()
            adapter = dynamicAdapter
            addDividerDecoration(R.drawable.recycler_divider_1dp_left_inset)
            setBackgroundColor(resources.getColor(R.color.white))
        }

        viewModel.observeStatic(this@InvitationsRoomsFilterFragment, staticAdapter)
        viewModel.observeDynamic(this@InvitationsRoomsFilterFragment, dynamicAdapter)
        viewModel.observeNavigation(this@InvitationsRoomsFilterFragment, navController)
    }
}
