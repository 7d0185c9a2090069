/*
 * Shows the GDPR update screen as two recycler lists, one static and one dynamic, each with its
 * own adapter fed by the view model. In onViewCreated the navigation arguments go to the view
 * model first. The lists are then configured, and the view model's static, dynamic, navigation,
 * progress and confirmation streams are observed. Pressing back reports a decline to the view
 * model instead of leaving the screen directly.
 */
package org.evvoto.chat.flow.unauthenticated.gdpr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.addDivider
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.navArgs
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeConfirmation
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeProgress
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.setOnBackPressed
import org.evvoto.chat.helpers.setStatusBarColor
import org.evvoto.chat.helpers.setupRecyclerViews
import org.evvoto.chat.helpers.setupToolbar
import unnamed.allCreators

@AndroidEntryPoint
class GdprUpdateFragment :
    Hilt_GdprUpdateFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate) {

    private val viewModel: GdprUpdateViewModel by viewModels()
    /**
     * Lazy, so the nav controller is looked up only when observeNavigation reads its value in
     * onViewCreated.
     */
    private val navController: Lazy<NavController> = navGraph(R.id.nav_host_fragment)

    /**
     * Each list gets its own adapter, built from the same creators, so the static and dynamic
     * lists hold independent item sets.
     */
    private val staticListAdapter = BaseListAdapter<Diffable>(allCreators)
    private val dynamicListAdapter = BaseListAdapter<Diffable>(allCreators)

    private val args: GdprArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStatusBarColor(R.color.accentDefault)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Both lists are handed to the helper before the base class teardown runs.
        setupRecyclerViews(binding.dynamicList, binding.staticList)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passes the token before any observer below is attached.
        viewModel.init(args)

        setupToolbar()

        // Back is routed to the view model as a decline rather than popping the screen here.
        setOnBackPressed {
            viewModel.declined()
        }

        binding.staticList.run {
            configureRecyclerViewNoOverScroll()
            adapter = staticListAdapter
        }

        binding.dynamicList.run {
            configureRecyclerView()
            adapter = dynamicListAdapter
            addDivider(R.drawable.recycler_divider_1dp_left_inset)
            setBackgroundColor(resources.getColor(R.color.white))
        }

        viewModel.observeStatic(this, staticListAdapter)
        viewModel.observeDynamic(this, dynamicListAdapter)
        viewModel.observeNavigation(this, navController.value)
        observeProgress(viewModel, binding.progressBig.root)
        observeConfirmation(viewModel)
    }
}
