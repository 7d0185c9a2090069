package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.problem_managment

import androidx.fragment.app.Fragment
import org.evvoto.chat.helpers.BaseViewPagerAdapter
import org.evvoto.chat.helpers.BindingFragment
import org.evvoto.chat.helpers.PagerTabItem

class ProblemManagementPagerAdapter(
    fragment: Fragment,
    items: List<PagerTabItem>
) : BaseViewPagerAdapter(fragment, items) {

    /**
     * Position 0 gets the posts list; every other position, including out-of-range ones, gets the
     * chats list.
     */
    override fun createPage(position: Int): BindingFragment<*> {
        return if (position == 0) {
            AbusivePostsListFragment()
        } else {
            AbusiveChatListFragment()
        }
    }
}
