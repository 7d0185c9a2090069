/*
 * Binds the room avatar row. It loads the room image and, for editable rooms, shows an edit icon
 * whose click runs the optional edit or delete callbacks. The image is cleared when the holder is
 * recycled.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import androidx.core.view.isVisible
import org.evvoto.chat.app.databinding.RowRoomInfoAvatarBinding
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.DefaultImageLoader.loadImage
import org.evvoto.chat.entities.DefaultImageLoader.clearImage
import org.evvoto.chat.entities.toImageData
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.setClickListener

internal class RoomInfoAvatarViewHolder(parent: ViewGroup) : BaseViewHolder<RoomInfoItem.Avatar, RowRoomInfoAvatarBinding>(parent, RowRoomInfoAvatarBinding::inflate) {

    override fun onBindItem(item: RoomInfoItem.Avatar) {
        binding.imageEditAvatar.isVisible = item.editable
        binding.imageRoom.loadImage(item.image?.toImageData())
        if (item.editable) {
            binding.imageEditAvatar.setClickListener { view ->
                if (item.image != null) {
                    showItemMenu(view, listOf(ImageMenuItems.Edit, ImageMenuItems.Delete)) { optionItem ->
                        when (optionItem) {
                            ImageMenuItems.Edit -> item.onEditClicked?.invoke()
                            ImageMenuItems.Delete -> item.onDeleteClicked?.invoke()
                        }
                    }
                } else {
                    item.onEditClicked?.invoke()
                }
            }
        }
    }

    /**
     * Clearing the image here keeps a recycled row from showing the previous room's picture before
     * it is rebound.
     */
    override fun onRecycled() {
        binding.imageRoom.clearImage()
    }
}
