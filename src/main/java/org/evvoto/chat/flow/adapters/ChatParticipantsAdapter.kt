/*
 * Binds a ChatParticipantItem into the shared chat row layout, filling the name, company text,
 * avatar and blocked icon. Tapping the row hands the item to the constructor's callback. Views
 * that this binding never fills are hidden on every bind, and onRecycled clears the avatar.
 */
package org.evvoto.chat.flow.adapters

import android.view.View
import android.view.ViewGroup
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowChatBinding
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.DefaultImageLoader.loadImage
import org.evvoto.chat.entities.DefaultImageLoader.clearImage
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.toDownloadableImageData
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.getBindingContext
import org.evvoto.chat.helpers.onClick

class ChatParticipantsAdapter(
    row: ViewGroup,
    private val onItemClick: (ChatParticipantItem) -> Unit
) : BaseViewHolder<ChatParticipantItem, RowChatBinding>(
    row,
    {layoutInflater, viewGroup, b -> RowChatBinding.inflate(layoutInflater, viewGroup, b) }
    ) {

    override fun onBindItem(item: ChatParticipantItem) {
        binding.root.onClick { onItemClick(item) }
        binding.nameText.text = item.userName.resolve(binding.getBindingContext())
        binding.messageText.text = item.company.resolve(binding.getBindingContext())
        // A null avatar call passes null image data, together with an ic_avatar placeholder
        // config.
        binding.imageAvatar.loadImage(item.avatar?.toDownloadableImageData(),
            ImageLoaderConfig(placeholder = R.drawable.ic_avatar))
        (listOf<View>(
            binding.labelChatsDeliveredTime,
            binding.imageStatusOuterRing,
            binding.imageStatus,
            binding.badge.labelChatsUnreadCount,
            binding.imageSelectorRight,
            binding.imageSelectorLeft
        )).forEach {
            // The time, status rings, unread badge and both selectors are never filled here, so
            // all six are hidden.
            it.visibility = View.GONE
        }

        // Only an explicit true shows the blocked icon; null and false both hide it.
        binding.imageBlocked.visibility = if (item.isBlocked == true) View.VISIBLE else View.GONE
    }

    // Clears the image that loadImage set in onBindItem.
    override fun onRecycled() {
        binding.imageAvatar.clearImage()
    }
}
