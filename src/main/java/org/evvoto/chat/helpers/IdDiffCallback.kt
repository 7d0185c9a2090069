package org.evvoto.chat.helpers

import androidx.recyclerview.widget.DiffUtil

class IdDiffCallback<T : Diffable> : DiffUtil.ItemCallback<T>() {
	override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
	/**
	 * One row when class and id match, even if other fields differ: a changed row is bound again in place.
	 */
	override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id
	override fun getChangePayload(oldItem: T, newItem: T): Any? = newItem.isSameAs(oldItem)
}
