/*
 * Fills one chat-list row from a ChatRow, resolving each StringValue against the row's context,
 * and clears the avatar when the row is recycled. Every view is set on each bind, hidden ones
 * included, because rows are reused and a value left from an earlier item would otherwise show.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats

import android.view.ViewGroup
import androidx.core.view.isVisible
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowChatBinding
import org.evvoto.chat.entities.DefaultImageLoader.clearImage
import org.evvoto.chat.entities.DefaultImageLoader.loadImage
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.toDownloadableImageData
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.setClickAction
import org.evvoto.chat.helpers.setTextOrGone

/**
 * Binds a [ChatRow]: name, excerpt, time, status dot, unread badge and the selection tick on the
 * row's alignment side.
 */
class ChatRoomViewHolder(row: ViewGroup) :
    BaseViewHolder<ChatRow<Any?>, RowChatBinding>(row, RowChatBinding::inflate) {

    override fun onBindItem(item: ChatRow<Any?>) = with(binding) {
        // The click hands back the row's original item, not the row; with no onClick it does
        // nothing.
        root.setClickAction { item.onClick?.invoke(item.original) }

        nameText.text = item.title?.resolve(root.context)
        labelChatsMessage.setTextOrGone(item.subtitle?.resolve(root.context))
        userRole.setUserPosition(item.userRole)

        imageAvatar.loadImage(item.iconUrl?.toDownloadableImageData(), ImageLoaderConfig(placeholder = item.placeholder))
        deliveredTime.text = item.rightInfo?.resolve(root.context)
        // A non-null unread value gives the time the accent colour, so the time and the badge
        // change together.
        deliveredTime.setTextColor(root.context.getColor(if (item.unread != null) R.color.accentDefault else R.color.greyDark))

        val statusColorRes = item.statusColor?.let { root.context.getColor(it) }
        // The ring and the dot show only when statusColor is set; a null colour hides both.
        imageStatusOuterRing.isVisible = statusColorRes != null
        imageStatus.run {
            isVisible = statusColorRes != null
            contentDescription = item.statusContentDescription?.resolve(root.context)
            statusColorRes?.let(::setColorFilter)
        }
        imageBlocked.isVisible = false

        badge.labelChatsUnreadCount.isVisible = item.unread != null
        badge.labelChatsUnreadCount.text = item.unread?.resolve(root.context)

        // A null selected means the row is not selectable: the tick stays hidden, though its
        // content description still reads false.
        val isSelected = item.selected == true
        // Both ticks are hidden first, so only the side chosen by selectionAlignment can show.
        selectorLeft.isVisible = false
        selectorRight.isVisible = false
        when (item.selectionAlignment) {
            SelectionAlignment.LEFT -> selectorLeft
            SelectionAlignment.RIGHT -> selectorRight
        }.run {
            contentDescription = isSelected.toString()
            setImageResource(if (isSelected) R.drawable.ic_selector_ticked else R.drawable.ic_selector_unticked)
            isVisible = item.selected != null
        }
    }

    override fun onRecycled() {
        // Clears the avatar so a reused row does not show the previous image.
        binding.imageAvatar.clearImage()
    }
}
