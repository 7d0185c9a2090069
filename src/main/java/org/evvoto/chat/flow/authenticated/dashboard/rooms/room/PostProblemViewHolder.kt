/*
 * Binds a ProblemActions row by feeding its Diffable list into an inner RecyclerView whose adapter
 * lives as long as the holder. Each bind reattaches and reconfigures the adapter, and recycling
 * detaches it.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.RowProblemBinding
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.addDivider
import unnamed.allCreators
import org.evvoto.chat.helpers.Diffable

class PostProblemViewHolder(parent: ViewGroup) :
    BaseViewHolder<PostItem.ProblemActions, RowProblemBinding>(parent, RowProblemBinding::inflate) {

    /**
     * Created once per holder and reused for every bound item.
     */
    private val problemAdapter = BaseListAdapter<Diffable>(allCreators)

    override fun onBindItem(item: PostItem.ProblemActions) {
        with(binding) {
            problemActions.apply {
                adapter = problemAdapter

                layoutManager = LinearLayoutManager(itemView.context)
                itemAnimator = null
                addDivider(R.drawable.recycler_divider_1dp_left_inset)

                val actions = item.problemActions
                // A null list hides the inner RecyclerView, while a non-null one, even an empty
                // one, shows it and submits its items.
                if (actions != null) {
                    isVisible = true
                    problemAdapter.submitList(actions)
                } else isVisible = false
            }
        }
    }

    override fun onRecycled() {
        with(binding) {
            problemActions.apply {
                // The next onBindItem undoes this by setting the adapter again.
                adapter = null
            }
        }
    }
}
