/*
 * Builds both adapters from the same allCreators set and attaches them to two RecyclerViews, each
 * with a vertical LinearLayoutManager.
 */
package org.evvoto.chat.helpers

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.evvoto.app.R
import unnamed.allCreators

class StaticDynamicComponentImpl : StaticDynamicComponent {
    /**
     * A receiver lambda, so it is applied with invoke inside with; only the dynamic list gets the
     * divider.
     */
    private val dividerDecorator: RecyclerView.() -> Unit = {
        addDivider(R.drawable.recycler_divider_1dp_left_right_inset)
    }

    override val dynamicAdapter = BaseListAdapter<Diffable>(allCreators)
    override val staticAdapter = BaseListAdapter<Diffable>(allCreators)

    fun bindRecyclerViews(staticRecyclerView: RecyclerView, dynamicRecyclerView: RecyclerView) {
        with(staticRecyclerView) {
            adapter = staticAdapter
            layoutManager = LinearLayoutManager(context)
            // Only the static list turns off overscroll glow.
            overScrollMode = View.OVER_SCROLL_NEVER
            // Item animations are off on both lists, so updates appear without animation.
            itemAnimator = null
        }

        with(dynamicRecyclerView) {
            adapter = dynamicAdapter
            dividerDecorator.invoke(this)
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
        }
    }
}
