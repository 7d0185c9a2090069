/*
 * Changes the RecyclerView item animator so the encryption notice row never animates. For an
 * EncryptionInfoViewHolder every hook returns false and, in most hooks, dispatches the matching
 * finished callback at once. Other rows keep the default add, change and disappearance behaviour.
 * Moves are skipped for every row, and add, change and move durations are zero, so any remaining
 * animation ends immediately.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class ChatItemAnimator : DefaultItemAnimator() {

    override fun animateAppearance(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: RecyclerView.ItemAnimator.ItemHolderInfo?,
        postLayoutInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
    ): Boolean = if (viewHolder is EncryptionInfoViewHolder) {
        // Returning false reports no pending animation. The add still has to be marked finished so
        // RecyclerView completes its bookkeeping for this holder.
        false.also { dispatchAddFinished(viewHolder) }
    } else {
        super.animateAppearance(viewHolder, preLayoutInfo, postLayoutInfo)
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean = if (holder is EncryptionInfoViewHolder) {
        false
    } else {
        super.animateAdd(holder)
        // Reports a pending add for other rows whatever the superclass returned.
        true
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
    ): Boolean = if (newHolder is EncryptionInfoViewHolder) {
        // The old holder is finished as the old side. The new holder is finished separately only
        // when it is a different instance, so the same holder is not dispatched twice.
        false.also { dispatchChangeFinished(oldHolder, true); if (newHolder !== oldHolder) dispatchChangeFinished(newHolder, false) }
    } else {
        super.animateChange(oldHolder, newHolder, preInfo, postInfo)
    }

    override fun animateDisappearance(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postLayoutInfo: RecyclerView.ItemAnimator.ItemHolderInfo?,
    ): Boolean = if (viewHolder is EncryptionInfoViewHolder) {
        false.also { dispatchRemoveFinished(viewHolder) }
    } else {
        super.animateDisappearance(viewHolder, preLayoutInfo, postLayoutInfo)
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder?,
        newHolder: RecyclerView.ViewHolder?,
        fromLeft: Int,
        fromTop: Int,
        toLeft: Int,
        toTop: Int,
    ): Boolean = if (newHolder is EncryptionInfoViewHolder) {
        false
    } else {
        super.animateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop)
    }

    /**
     * Moves are never animated for any row, and the finished callback fires right away.
     */
    override fun animateMove(viewHolder: RecyclerView.ViewHolder?, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean = false.also { dispatchMoveFinished(viewHolder) }

    override fun getAddDuration(): Long = 0
    override fun getChangeDuration(): Long = 0
    override fun getMoveDuration(): Long = 0
}
