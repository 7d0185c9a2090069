/*
 * Shows the invitation email screen as two lists: a static list fed with toolbar items and a
 * dynamic list fed with preview items, both from InvitationsRoomsFilterViewModel. onViewCreated
 * attaches each adapter before the observers start, so the first emissions land in lists that are
 * ready. Navigation events from the view model drive the host NavController.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.email

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.clearRecyclerViews
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeStatic
import unnamed.allCreators

@AndroidEntryPoint
class InvitationsEmailFragment : Hilt_InvitationsEmailFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate) {
    private val viewModel by viewModels<InvitationsRoomsFilterViewModel>()
    private val navController by navGraph(R.id.nav_host_fragment)

    /**
     * Each list has its own adapter built from the same allCreators set, so either list can render
     * any item type that set supports.
     */
    private val staticAdapter = BaseListAdapter<Diffable>(allCreators)
    private val dynamicAdapter = BaseListAdapter<Diffable>(allCreators)

    /**
     * Clears both lists first, then lets the base class finish tearing down the view.
     */
    override fun onDestroyView() {
        clearRecyclerViews(
            binding!!.dynamicList,
            binding!!.staticList
        )
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.staticList.run {
            configureRecyclerViewNoOverScroll()
            adapter = staticAdapter
        }
        binding!!.dynamicList.run {
            configureRecyclerView()
            adapter = dynamicAdapter
            setBackgroundColor(resources.getColor(R.color.white))
        }

        viewModel.observeStatic(this, staticAdapter)
        viewModel.observeDynamic(this, dynamicAdapter)
        viewModel.observeNavigation(this, navController)
    }
}
