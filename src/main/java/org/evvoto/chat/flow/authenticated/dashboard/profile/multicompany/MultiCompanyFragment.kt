/*
 * Shows a screen of two lists, a fixed one and a divided white one, whose contents, navigation and
 * big progress indicator all come from MultiCompanyViewModel. onViewCreated wires both adapters,
 * calls init, then attaches the observers that push view-model output into them.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile.multicompany

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.addDivider
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeProgress
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.releaseRecyclerViews
import org.evvoto.chat.helpers.setOnBackPressed
import unnamed.allCreators

@AndroidEntryPoint
class MultiCompanyFragment : Hilt_MultiCompanyFragment<FragmentStaticDynamicBinding>(FragmentStaticDynamicBinding::inflate) {

    private val viewModel by viewModels<MultiCompanyViewModel>()
    private val navController by navGraph(R.id.nav_host_fragment, this)

    /**
     * Both adapters share the same creators, so either list can render the same item kinds; each
     * list still gets its own adapter.
     */
    private val staticListAdapter = BaseListAdapter<Diffable>(allCreators)
    private val dynamicListAdapter = BaseListAdapter<Diffable>(allCreators)

    override fun onDestroyView() {
        // The adapters are fields and outlive the view, so both lists are released here before the
        // superclass teardown.
        releaseRecyclerViews(binding.dynamicList, binding.staticList)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Back presses go to the view model's switchCompany instead of the default back handling.
        setOnBackPressed { viewModel.switchCompany() }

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

        // init runs before any observer is attached.
        viewModel.init()

        viewModel.observeStatic(this, staticListAdapter)
        viewModel.observeDynamic(this, dynamicListAdapter)
        viewModel.observeNavigation(this, navController)
        viewModel.observeProgress(this, binding.progressBig.root)
    }
}
