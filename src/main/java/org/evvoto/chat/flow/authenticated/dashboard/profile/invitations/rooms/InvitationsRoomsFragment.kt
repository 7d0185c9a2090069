/*
 * Shows a screen made of two stacked RecyclerViews, a static list and a dynamic list, each with
 * its own BaseListAdapter built from allCreators. onViewCreated first configures both lists and
 * attaches their adapters. It then hands InvitationsRoomsViewModel the adapters, the NavController
 * and the progress view. onDestroyView passes both lists to detachViews before the base teardown
 * runs.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.rooms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.detachViews
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeProgress
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.setUp
import unnamed.allCreators

@AndroidEntryPoint
class InvitationsRoomsFragment :
    Hilt_InvitationsRoomsFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate) {
    private val viewModel by viewModels<InvitationsRoomsViewModel>()

    private val navController: NavController by navGraph(R.id.nav_host_fragment, this)

    /**
     * The adapters are fields, so they outlive each view; each list gets its own instance.
     */
    private val staticAdapter = BaseListAdapter<Diffable>(allCreators)
    private val dynamicAdapter = BaseListAdapter<Diffable>(allCreators)

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while binding still holds this view's lists.
        detachViews(binding.dynamicList, binding.staticList)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val staticList = binding.staticList
        staticList.configureRecyclerViewNoOverScroll()
        staticList.adapter = staticAdapter

        val dynamicList = binding.dynamicList
        dynamicList.configureRecyclerView()
        dynamicList.adapter = dynamicAdapter

        // Only the dynamic list gets this extra setup.
        dynamicList.setUp()

        // Observers are registered only after both adapters are attached.
        viewModel.observeStatic(this, staticAdapter)
        viewModel.observeDynamic(this, dynamicAdapter)
        viewModel.observeNavigation(this, navController)
        viewModel.observeProgress(this, binding.progressBig.rootView)
    }
}
