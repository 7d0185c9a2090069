package org.evvoto.chat.helpers

import androidx.recyclerview.widget.DiffUtil

class IdDiffCallback<T : Diffable> : DiffUtil.ItemCallback<T>() {
	override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
	/**
	 * Contents count as unchanged when class and id match, even if other fields differ.
	 */
	override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id
	override fun getChangePayload(oldItem: T, newItem: T): Any? = newItem.isSameAs(oldItem)
}
