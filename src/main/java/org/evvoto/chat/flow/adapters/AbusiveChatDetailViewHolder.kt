/*
 * Binds a single row that holds a nested RecyclerView of chat messages. The holder owns one
 * BaseListAdapter that picks a view holder by ChatItem subclass. Each bind configures the nested
 * list, attaches that adapter and submits the item's messages, and recycling detaches the adapter
 * again.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import org.evvoto.chat.app.databinding.AbusiveChatMessagesItemBinding
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatItem
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatMineViewHolder
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatOtherViewHolder
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.TitleViewHolder
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.configureRecyclerView

class AbusiveChatDetailViewHolder(parent: ViewGroup) : BaseViewHolder<AbusiveChatDetailItem, AbusiveChatMessagesItemBinding>(
    parent, AbusiveChatMessagesItemBinding::inflate
) {

    /**
     * Maps MessageOther, MessageMine and Text items to their holders; the message holders get
     * selectionMode false and empty callbacks, so any action routed through those callbacks does
     * nothing.
     */
    val adapter = BaseListAdapter<ChatItem>(
        ViewHolderCreator(
            ChatItem.MessageOther::class.java, {
                ChatOtherViewHolder(
                    it,
                    {},
                    selectionMode = false,
                    true,
                    {},
                    { _, _ -> },
                    { _, _, _ -> }
                )
            }
        ),
        ViewHolderCreator(
            ChatItem.MessageMine::class.java, {
                ChatMineViewHolder(
                    it,
                    {},
                    selectionMode = false,
                    true,
                    {},
                    { _, _ -> },
                    { _, _, _ -> }
                )
            }
        ),
        ViewHolderCreator(
            ChatItem.Text::class.java, {
                TitleViewHolder(it)
            }
        )
    )

    override fun onBindItem(item: AbusiveChatDetailItem) {
        binding.messagesList.apply {
            configureRecyclerView()
            // Inside apply, a bare adapter would name the RecyclerView's own property, so the
            // qualified this is needed to assign the holder's list adapter.
            adapter = this@AbusiveChatDetailViewHolder.adapter
        }

        // The adapter diffs the new list against what it showed before, so rebinding with the same
        // messages changes nothing on screen.
        adapter.submitList(item.messages)
    }

    override fun onRecycled() {
        // Leaves the nested list without an adapter until the next onBindItem attaches it again.
        binding.messagesList.adapter = null
    }
}
