/*
 * Shows the invitations screen as two stacked recycler views, a static list and a dynamic list,
 * each with its own adapter built from the same creators. When the view is created, the lists are
 * configured and the view model's observe helpers are bound to the adapters, the nav controller
 * and the two progress views. When the view is destroyed, the lists are cleared. Back presses are
 * handed to the view model's navigation.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations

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
import org.evvoto.chat.helpers.disableItemAnimations
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.onBackPressed
import unnamed.allCreators

@AndroidEntryPoint
class InvitationsFragment :
    Hilt_InvitationsFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate) {

    private val invitationsViewModel: InvitationsViewModel by viewModels()
    private val navController by navGraph(R.id.nav_host_fragment, this)
    /**
     * The adapters are fields, so they survive view recreation while the recycler views are
     * rebuilt each time.
     */
    private val staticAdapter = BaseListAdapter<Diffable>(allCreators)
    private val dynamicAdapter = BaseListAdapter<Diffable>(allCreators)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressed { invitationsViewModel.navigation.navigateBack() }
    }

    override fun onDestroyView() {
        binding.run {
            // Clearing runs before super.onDestroyView, while the binding still points at the
            // current lists.
            clearRecyclerViews(
                dynamicList,
                staticList
            )
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            staticList.run {
                configureRecyclerViewNoOverScroll()
                adapter = staticAdapter
            }

            dynamicList.run {
                configureRecyclerView()
                adapter = dynamicAdapter
                // Only the dynamic list has item animations turned off and a white background.
                disableItemAnimations()
                setBackgroundColor(resources.getColor(R.color.white))
            }

            this@InvitationsFragment.apply {
                invitationsViewModel.observeStatic(this, staticAdapter)
                invitationsViewModel.observeDynamic(this, dynamicAdapter)
                invitationsViewModel.observeNavigation(this, navController)
                // The big and small progress views go to one helper that follows the merged
                // loading state.
                invitationsViewModel.observeMergedLce(
                    this,
                    progressBig.root,
                    progressSmall.root
                )
            }
        }
    }
}
