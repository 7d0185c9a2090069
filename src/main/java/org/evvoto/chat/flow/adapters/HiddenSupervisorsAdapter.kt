/*
 * View holder that reuses the chat row layout to show a HiddenSupervisorItem. It shows a generic
 * avatar, a localized problem-manager title and the company name in the message line, and hides
 * the views that only a chat needs. The avatar loaded on bind is cleared again when the holder is
 * recycled.
 */
package org.evvoto.chat.flow.adapters

import android.view.View
import android.view.ViewGroup
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.RowChatBinding
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.DefaultImageLoader.loadImage
import org.evvoto.chat.entities.DefaultImageLoader.clearImage
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.getBindingContext

class HiddenSupervisorsAdapter(row: ViewGroup) : BaseViewHolder<HiddenSupervisorItem, RowChatBinding>(row, { inflater, parent, b ->
    RowChatBinding.inflate(inflater, parent, b)
}) {
    override fun onBindItem(item: HiddenSupervisorItem) = with(binding) {
        // No image source is passed, only a config that names the avatar drawable.
        imageAvatar.loadImage(null, ImageLoaderConfig(R.drawable.ic_avatar))
        nameText.text = getBindingContext().getText(R.string.generic_problem_manager)
        messageText.text = item.companyName
        // The chat row's time, status, unread and selection views are unused here
        listOf(
            labelChatsDeliveredTime,
            imageStatusOuterRing,
            imageStatus,
            badge.labelChatsUnreadCount,
            imageSelectorRight,
            imageSelectorLeft
        ).forEach {
            it.visibility = View.GONE
        }
    }

    override fun onRecycled() {
        // Clears the avatar through the same image loader that onBindItem used.
        binding.imageAvatar.clearImage()
    }
}
