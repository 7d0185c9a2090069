package org.evvoto.chat.helpers

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A pager of one page per item; the subclass creates the page for each position.
 */
abstract class BaseViewPagerAdapter(fragment: Fragment, val items: List<Any?>) : FragmentStateAdapter(fragment) {

    abstract fun createPage(position: Int): Fragment

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = createPage(position)
}
