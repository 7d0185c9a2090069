/*
 * Shows one avatar image in a row through DefaultImageLoader. Binding starts a load and recycling
 * clears it, so a reused row never keeps a stale picture.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room

import android.view.LayoutInflater
import android.view.ViewGroup
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.RowRoomAvatarItemBinding
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.toDownloadableImageData
import org.evvoto.chat.helpers.BaseViewHolder

class AvatarsViewHolder(
    group: ViewGroup,
    inflate: (LayoutInflater, ViewGroup, Boolean) -> RowRoomAvatarItemBinding = RowRoomAvatarItemBinding::inflate,
) : BaseViewHolder<Avatar, RowRoomAvatarItemBinding>(group, inflate) {

    override fun onBindItem(item: Avatar) {
        val avatar = item
        binding.apply {
            with(DefaultImageLoader) {
                // When the avatar has no image call, null is passed and the loader gets only the
                // shape_filter placeholder to show.
                image.loadImage(
                    avatar.image?.toDownloadableImageData(),
                    ImageLoaderConfig(placeholder = R.drawable.shape_filter)
                )
            }
        }
    }

    override fun onRecycled() {
        // Clears the image when the row is recycled, so the previous avatar does not stay visible
        // while the next one loads.
        with(DefaultImageLoader) { binding.image.clearImage() }
    }
}
