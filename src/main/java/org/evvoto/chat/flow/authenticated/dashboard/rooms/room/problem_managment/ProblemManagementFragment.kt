/*
 * Shows a two-tab pager for problem management, labelled room and chat, driven by a
 * ProblemManagementViewModel shared with the hosting activity. On view creation it first reads and
 * removes any notification extras from the arguments. If the id is positive, it opens either an
 * abusive chat detail or a post. It then attaches the pager adapter to the tab layout and writes
 * the selected tab position into filterType. Counter observers keep the badge numbers on each tab
 * up to date, and selectedItem works as a one-shot request: a non-null index selects that tab and
 * is then reset to null.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.norsavex.MultiCallbackAdapter2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import org.evvoto.chat.app.NavGraphRoomDirections
import org.evvoto.chat.app.databinding.FragmentProblemManagementBinding
import org.evvoto.chat.flow.adapters.ChatType
import org.evvoto.chat.flow.authenticated.dashboard.rooms.problemmanagement.AbusiveChatDetailArgs
import org.evvoto.chat.helpers.PagerTabItem
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeAction
import org.evvoto.chat.helpers.observeCounters
import org.evvoto.chat.helpers.observeLoading
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.onBackPressed

@AndroidEntryPoint
class ProblemManagementFragment: Hilt_ProblemManagementFragment<FragmentProblemManagementBinding>(FragmentProblemManagementBinding::inflate) {

    /**
     * activityViewModels scopes this instance to the activity, so selectedItem, filterType and the
     * counters outlive this fragment's view.
     */
    val viewModel: ProblemManagementViewModel by activityViewModels()
    private val roomNavController by navGraph(R.id.room_nav_host_fragment, this)
    private val navController by navGraph(R.id.nav_host_fragment, this)

    companion object {
        @JvmStatic
        fun updateBadge(fragment: ProblemManagementFragment, value: Int, position: Int) {
            val tab = fragment.binding.tabLayout.getTabAt(position)
            val badge = tab?.orCreateBadge
            badge?.number = value
            badge?.isVisible = value > 0
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses are routed through the view model's navigation instead of the default back
        // handling.
        onBackPressed {
            viewModel.navigation.navigateBack()
        }
    }

    override fun onDestroyView() {
        // Dropping the adapter, which was built with this fragment, keeps the pager from holding
        // it after the view is gone.
        binding.pager.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewModel) {
            // Notification extras are removed after reading so they are handled only once
            val notificationId = arguments?.let { bundle ->
                if (bundle.containsKey("notificationID")) {
                    val value = bundle.get("notificationID")
                    bundle.remove("notificationID")
                    // A value stored under this key that is not an Int fails this cast at runtime.
                    value as Int?
                } else {
                    null
                }
            }
            val notificationType = arguments?.let { bundle ->
                if (bundle.containsKey("notificationType")) {
                    val value = bundle.get("notificationType")
                    bundle.remove("notificationType")
                    value as String?
                } else {
                    null
                }
            }
            // Clearing the flag before navigating back means the next visit passes this check. The
            // notification handling below still runs in this same pass.
            if (problemManagementStorage.isProblemManagementEnabled) {
                problemManagementStorage.isProblemManagementEnabled = false
                navigation.navigateBack()
            }
            // Only positive ids are handled. With id 42 and type "chat", the chat tab (index 1) is
            // requested and the abusive chat detail opens with ChatType.Unknown. Any other type,
            // including null, goes to navigateToPost(42).
            notificationId?.takeIf { it > 0 }?.let { id ->
                if (notificationType == "chat") {
                    selectedItem.value = 1
                    val action =
                        NavGraphRoomDirections.actionToAbusiveChatDetailFragment(
                            args = AbusiveChatDetailArgs(
                                notificationId,
                                ChatType.Unknown
                            )
                        )
                    navigation.navigateTo(action)
                } else {
                    navigateToPost(id)
                }
            }
        }
        val pagerItems = with(viewModel) {
            // List order fixes the tab indices: 0 is room and 1 is chat. updateBadge and
            // selectedItem rely on these indices.
            listOf(
                PagerTabItem(label = StringValue.Static(R.string.tab_item_room)),
                PagerTabItem(label = StringValue.Static(R.string.tab_item_chat)),
            )
        }

        val adapter = ProblemManagementPagerAdapter(this, pagerItems)
        binding.pager.adapter = adapter

        // attach needs the pager adapter to be set already, which is why the adapter is assigned
        // first.
        TabLayoutMediator(binding.tabLayout, binding.pager, MultiCallbackAdapter2(4, adapter, this)).attach()

        binding.tabLayout.addOnTabSelectedListener(tabListener)

        // Any exception from selecting the first tab is swallowed, which leaves whatever selection
        // the mediator produced.
        try {
            binding.tabLayout.getTabAt(0)?.select()
        } catch (e: Exception) {

        }

        viewModel.observeNavigation(this, roomNavController)
        viewModel.observeLoading(this)

        // Post counts badge tab 0 and comment counts badge tab 1.
        viewModel.abusiveCounterViewModel.observeCounters(
            this,
            postObserver = {
                updateBadge(this, it, 0)
            },
            commentObserver = {
                updateBadge(this, it, 1)
            }
        )

        viewModel.pageIndex.observeAction(this) {
            navController
        }

        // The index is cast to Int, then cleared to null after selecting. The resulting null
        // emission is ignored, so each request is handled once. Selecting a tab also fires
        // tabListener, which updates filterType.
        viewModel.selectedItem.observe(viewLifecycleOwner) {
            it?.let {
                val tab = binding.tabLayout.getTabAt(it as Int)
                tab?.select()
                viewModel.selectedItem.value = null
            }
        }
    }

    /**
     * The property initializer runs when the fragment is constructed, so the listener exists
     * before onViewCreated adds it. A null tab sets filterType to 0.
     */
    private val tabListener = object: TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            viewModel.filterType.value = tab?.position ?: 0
            updateTabColors(tab, true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            updateTabColors(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    /**
     * Selected tabs get a white badge with black text, and unselected ones accentSplash with white
     * text. Tabs without a badge are left alone. Text color is assigned only when it changes.
     */
    fun updateTabColors(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.let {
            val badgeDrawable = tab.badge
            badgeDrawable?.let { badge ->
                val backgroundColor = if(selected) resources.getColor(R.color.white, null) else resources.getColor(R.color.accentSplash, null)
                badge.backgroundColor = backgroundColor
                val textColor = if(selected) resources.getColor(R.color.black, null) else resources.getColor(R.color.white, null)
                if (badge.badgeTextColor != textColor) {
                    badge.badgeTextColor = textColor
                }
            }
        }
    }
}
