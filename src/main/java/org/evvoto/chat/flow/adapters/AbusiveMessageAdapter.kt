/*
 * Inflates a RowMessageOtherBinding row through BaseViewHolder for AbusiveMessageItem values,
 * acting as a view holder for one message row.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import org.evvoto.chat.app.databinding.RowMessageOtherBinding
import org.evvoto.chat.helpers.BaseViewHolder

/**
 * Adapter for displaying the abusive message
 * */
class AbusiveMessageAdapter (
    parent: ViewGroup): BaseViewHolder<AbusiveMessageItem, RowMessageOtherBinding>(
    parent,
    RowMessageOtherBinding::inflate) {
    override fun onBindItem(item: AbusiveMessageItem) {
    }
}
