/*
 * Shows the bio screen as two recycler lists, a static one and a dynamic one with a left-inset
 * divider on white, each with its own adapter built from allCreators. The view model feeds both
 * adapters, drives navigation and toggles the large progress view, and back presses are routed to
 * it as well.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.bio

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.BindingFragment
import org.evvoto.chat.helpers.addDivider
import org.evvoto.chat.helpers.bindProgress
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.releaseRecyclerViews
import org.evvoto.chat.helpers.setOnBackPressed
import unnamed.allCreators

@AndroidEntryPoint
class BioFragment : Hilt_BioFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate) {

    private val viewModel by viewModels<BioViewModel>()
    private val navController by navGraph(R.id.nav_host_fragment, this)

    /**
     * The adapters are fields, so they outlive a destroyed view and are attached again to the new
     * lists in onViewCreated.
     */
    private val staticAdapter = BaseListAdapter<Diffable>(allCreators)
    private val dynamicAdapter = BaseListAdapter<Diffable>(allCreators)

    /**
     * Registered in onCreate, which runs once per fragment instance, while onViewCreated can run
     * again when the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnBackPressed { viewModel.onBackPressed() }
    }

    override fun onDestroyView() {
        // Both lists are released before the superclass call, while binding still refers to this
        // view.
        releaseRecyclerViews(binding!!.dynamicList, binding!!.staticList)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(binding!!.staticList) {
            configureRecyclerViewNoOverScroll()
            adapter = staticAdapter
        }

        with(binding!!.dynamicList) {
            configureRecyclerView()

            adapter = dynamicAdapter
            addDivider(R.drawable.recycler_divider_1dp_left_inset)
            setBackgroundColor(resources.getColor(R.color.white))
        }

        viewModel.observeStatic(this, staticAdapter)
        viewModel.observeDynamic(this, dynamicAdapter)
        viewModel.observeNavigation(this, navController)

        viewModel.bindProgress(this, binding!!.progressBig.root)
    }
}
