/*
 * Binds one ImageDataItem into a chat row: title, subtitle, avatar, time, status dot, blocked
 * icon, unread badge and a selection tick. It also dims the row when a forbidden-click handler
 * exists. Each bind sets these views from the item, so little carries over from a recycled row's
 * previous item. onRecycled clears the avatar when the row is recycled.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowChatBinding
import org.evvoto.chat.entities.DefaultImageLoader.clearImage
import org.evvoto.chat.entities.DefaultImageLoader.loadImage
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.toDownloadableImageData
import org.evvoto.chat.flow.authenticated.dashboard.chats.SelectionAlignment
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.setClickAction
import org.evvoto.chat.helpers.setTextOrGone

class ImageDataViewHolder<T>(row: ViewGroup) :
    BaseViewHolder<ImageDataItem<T>, RowChatBinding>(row, RowChatBinding::inflate) {

    override fun onBindItem(item: ImageDataItem<T>) = with(binding) {
        root.background =
            ContextCompat.getDrawable(root.context, item.backgroundColor)
        // Only selectable items call onClick with the original value; other items call
        // onClickForbidden. Either handler may be null, and then the tap does nothing.
        root.setClickAction {
            if (item.selectable)
                item.onClick?.invoke(item.original)
            else
                item.onClickForbidden?.invoke()
        }

        nameText.text = item.title?.resolve(root.context)
        labelChatsMessage.setTextOrGone(item.subtitle?.resolve(root.context))

        userRole.setUserPosition(item.userRole)

        imageAvatar.loadImage(item.iconUrl?.toDownloadableImageData(), ImageLoaderConfig(placeholder = item.placeholder))
        binding.deliveredTime.text = item.rightInfo?.resolve(root.context)
        // The time uses the accent colour whenever an unread value exists, even if it resolves to
        // empty text, and grey otherwise.
        binding.deliveredTime.setTextColor(root.resources.getColor(if (item.unread != null) R.color.accentDefault else R.color.greyDark))

        // statusColor holds a colour resource id; null hides both the ring and the dot, so the two
        // show or hide together.
        val statusColorRes = item.statusColor?.let { root.context.getColor(it) }
        imageStatusOuterRing.isVisible = statusColorRes != null
        imageStatus.run {
            isVisible = statusColorRes != null
            contentDescription = item.statusContentDescription?.resolve(root.context)
            // The dot is tinted only when a colour exists.
            statusColorRes?.let(::setColorFilter)
        }

        imageBlocked.isVisible = item.blocked

        badge.labelChatsUnreadCount.isVisible = item.unread != null
        badge.labelChatsUnreadCount.text = item.unread?.resolve(root.context)

        val rightSelector = imageSelectorRight
        rightSelector.isVisible = item.selected != null
        val isSelected = item.selected == true
        // Alignment picks one selector to update. For example, selected=false with selectable=true
        // shows the unticked image, while selected=null hides it.
        when(item.selectionAlignment){
            SelectionAlignment.LEFT -> selectorLeft
            SelectionAlignment.RIGHT -> rightSelector
        }.run {
            // The description reads "true" or "false" to match the tick state.
            contentDescription = isSelected.toString()
            setImageResource(if (isSelected) R.drawable.ic_selector_ticked else R.drawable.ic_selector_unticked)
            isVisible = item.selected != null && item.selectable
        }

        // Alpha drops to 0.5 whenever an onClickForbidden handler is set, whatever selectable
        // says.
        root.alpha = if (item.onClickForbidden != null) 0.5f else 1f
    }

    /**
     * Clearing the avatar stops a recycled row from showing the previous item's image.
     */
    override fun onRecycled() {
        binding.imageAvatar.clearImage()
    }
}
