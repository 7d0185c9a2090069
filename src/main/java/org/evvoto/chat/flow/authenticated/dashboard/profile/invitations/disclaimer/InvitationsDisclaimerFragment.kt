/*
 * Shows the invitations disclaimer screen as two lists, a static one and a dynamic one, each with
 * its own adapter fed by the view model. onViewCreated first sets up both recycler views and
 * attaches their adapters, then hooks the view model's list content, navigation, confirmation and
 * loading state to this fragment. onDestroyView releases both lists while the binding is still
 * set.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.invitations.disclaimer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.applyDefaultStyle
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.releaseRecyclerViews
import unnamed.allCreators

@AndroidEntryPoint
class InvitationsDisclaimerFragment
    : Hilt_InvitationsDisclaimerFragment<FragmentStaticDynamicBinding>(
    FragmentStaticDynamicBinding::inflate
) {

    private val viewModel: InvitationsDisclaimerViewModel by viewModels()
    private val navController by navGraph(
        R.id.nav_host_fragment, this
    )
    // Both adapters use the same allCreators and are made once per fragment instance, so a
    // recreated view gets the same adapters back.
    private val staticAdapter = BaseListAdapter<Diffable>(allCreators)
    private val dynamicAdapter = BaseListAdapter<Diffable>(allCreators)

    override fun onDestroyView() {
        // Detach both lists before the view hierarchy goes away
        releaseRecyclerViews(this, binding!!.dynamicList, binding!!.staticList)
        // Called last because the release above reads binding, which must still be non-null at
        // that point.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        with(binding!!) {
            // The static list is set up without overscroll, unlike the dynamic list, which gets
            // the default setup plus styling and a white background.
            staticList.configureRecyclerViewNoOverScroll()
            staticList.adapter = staticAdapter
            dynamicList.configureRecyclerView()
            dynamicList.adapter = dynamicAdapter
            dynamicList.applyDefaultStyle()
            dynamicList.setBackgroundColor(dynamicList.resources.getColor(R.color.white))
            viewModel.observeStatic(this@InvitationsDisclaimerFragment, staticAdapter)
            viewModel.observeDynamic(this@InvitationsDisclaimerFragment, dynamicAdapter)
            viewModel.observeNavigation(this@InvitationsDisclaimerFragment, navController)
            observeConfirmation(this@InvitationsDisclaimerFragment, viewModel)
            viewModel.observeMergedLce(
                this@InvitationsDisclaimerFragment,
                progressBig.root, progressSmall.root
            )
            // The with block's last expression is its result, so Unit makes the expression body
            // return what onViewCreated declares.
            Unit
        }

}
