/*
 * Compound view that shows a user's positions as a horizontal row of badges. setUserPosition turns
 * each position into a BadgeItem, flagging the member role, and setup attaches a new adapter and
 * layout manager before submitting the list.
 */
package org.evvoto.chat.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.evvoto.chat.app.databinding.LayoutWidgetBrvkBinding
import org.evvoto.chat.core.domain.UserOrganizationRole
import org.evvoto.chat.core.domain.UserPositions
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.optimizeRecyclerView

class UserPosition(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * The binding is inflated without attaching, and its root is then added by hand as a child of
     * this layout.
     */
    val binding =
        LayoutWidgetBrvkBinding.inflate(LayoutInflater.from(context), this, false).also {
            addView(it.root)
        }

    private fun setup(list: List<BadgeItem>) {
        // Each call builds a new adapter, so a repeated setUserPosition call replaces the previous
        // adapter rather than updating it.
        val horizontalAdapter = BaseListAdapter<BadgeItem>(
            ViewHolderCreator(BadgeItem::class.java) {
                BadgeViewHolder(it)
            }
        )

        with(binding.list) {
            this.adapter = horizontalAdapter
            optimizeRecyclerView()

            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        horizontalAdapter.submitList(list)
    }

    fun setUserPosition(userPositions: UserPositions) {
        // The container hides for a null or empty list, and a null list skips setup, which leaves
        // any earlier badges in place.
        binding.containerBrVk.isVisible = userPositions.list?.isNotEmpty() == true
        userPositions.list?.map {
            BadgeItem(it.label, it.userPositionEnum == UserOrganizationRole.MITGLIED)
        }?.apply { setup(this) }
    }
}
