/*
 * Shows one list of filter items in a recycler view and picks the post or chat list from the
 * filterType navigation argument. The items come as live data from a view model scoped to the
 * activity, so other fragments in that activity share the same lists. Navigation events from that
 * view model go through observeNavigation, which is given the room nav host controller.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_filter

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import de.evvoto.app.R

import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeNavigation

import unnamed.allCreators

@AndroidEntryPoint
class ProblemFilterFragment :
    Hilt_ProblemFilterFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate) {

    // Navigation arguments
    private val navArgs by navArgs<ProblemFilterFragmentArgs>()

    // View model shared with the hosting activity
    private val viewModel by activityViewModels<ProblemFilterViewModel>()

    // Navigation controller of the room's nav host
    private val navController by navGraph(R.id.room_nav_host_fragment, this)

    /**
     * Created once per fragment instance, so it outlives the view and is attached again each time
     * onViewCreated runs.
     */
    private val adapter = BaseListAdapter<Diffable>(allCreators)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.dynamicList.setBackgroundResource(R.color.greyLight1)
        val dynamicList = binding.dynamicList
        dynamicList.configureRecyclerView()
        dynamicList.adapter = adapter

        // The when covers both enum values, so adding a FilterType needs a new branch here.
        val data = when (navArgs.filterType) {
            FilterType.POST -> viewModel.postsFilterItems
            FilterType.CHAT -> viewModel.chatsFilterItems
        }

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        data.observe(viewLifecycleOwner) { adapter.submitList(it) }

        viewModel.observeNavigation(
            this,
            navController = navController
        )
    }
}
