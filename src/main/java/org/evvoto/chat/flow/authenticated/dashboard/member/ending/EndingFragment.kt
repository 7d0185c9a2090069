/*
 * Sets up the member ending screen, which has three lists: static, dynamic and footer. The view
 * model fills each list through the shared observe helpers, and separate helpers drive the
 * progress indicator and navigation. Adapters exist for the fragment's whole life. They are
 * attached to freshly inflated lists in onViewCreated, and the observers are registered only after
 * that wiring. A back press goes to one of two targets, chosen by the type of the current input.
 */
package org.evvoto.chat.flow.authenticated.dashboard.member.ending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentStaticDynamicFooterBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.configureRecyclerView
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.handleBackPress
import org.evvoto.chat.helpers.observeDynamic
import org.evvoto.chat.helpers.observeFooter
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.observeProgress
import org.evvoto.chat.helpers.observeStatic
import org.evvoto.chat.helpers.releaseRecyclerViews
import org.evvoto.chat.helpers.setStatusBarColor
import org.evvoto.chat.helpers.styleList
import unnamed.allCreators

@AndroidEntryPoint
class EndingFragment : Hilt_EndingFragment<FragmentStaticDynamicFooterBinding>(FragmentStaticDynamicFooterBinding::inflate) {

    /**
     * Scoped to this fragment, so it survives view recreation along with the adapters below.
     */
    private val viewModel: EndingViewModel by viewModels()

    /**
     * Resolved on first use, which is the observeNavigation call in onViewCreated, and then reused
     * for the fragment's lifetime.
     */
    private val navController: NavController by lazy {
        findNavController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Applied before the base class inflates the layout, each time a view is created.
        setStatusBarColor(R.color.accentDefault)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Releases all three lists before the base teardown runs.
        releaseRecyclerViews(binding.dynamicList, binding.staticList, binding.footerList)
        super.onDestroyView()
    }

    /**
     * These adapters are field initializers, so they are created once per fragment instance and
     * reattached to each new view. All three share allCreators but each keeps its own item list.
     */
    private val staticListAdapter = BaseListAdapter<Diffable>(allCreators)
    private val dynamicListAdapter = BaseListAdapter<Diffable>(allCreators)
    private val footerListAdapter = BaseListAdapter<Diffable>(allCreators)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An Error input type steps back one screen. Any other type, including a null input value,
        // goes to benefits instead.
        handleBackPress {
            when (viewModel.dataInput.value?.type) {
                is MemberEndingType.Error -> viewModel.navigation.navigateBack()
                else -> viewModel.navigateToBenefits()
            }
        }

        binding.staticList.run {
            configureRecyclerViewNoOverScroll()
            adapter = staticListAdapter
        }
        binding.dynamicList.run {
            configureRecyclerView()
            adapter = dynamicListAdapter
            styleList()
            setBackgroundColor(resources.getColor(R.color.white))
        }
        binding.footerList.run {
            configureRecyclerViewNoOverScroll()
            adapter = footerListAdapter
            styleList()
            setBackgroundColor(resources.getColor(R.color.white))
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        // Registered after every adapter is attached, so the first emissions reach configured
        // lists.
        viewModel.observeProgress(this, progressBinding = binding.progressBig.progress)
        viewModel.observeStatic(this, staticListAdapter)
        viewModel.observeDynamic(this, dynamicListAdapter)
        viewModel.observeFooter(this, footerListAdapter)
        viewModel.observeNavigation(
            this,
            navController = navController
        )

    }

}
