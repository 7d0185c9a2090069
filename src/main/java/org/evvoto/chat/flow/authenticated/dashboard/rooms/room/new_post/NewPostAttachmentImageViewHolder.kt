/*
 * Row holder for one image attached to a new post. Each bind loads the attachment's file into
 * imagePost, scaled to fit, and routes the delete and edit buttons to the callbacks given at
 * construction, passing the bound item. Recycling clears the loaded image from imagePost.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.new_post

import android.view.ViewGroup
import org.evvoto.chat.app.databinding.RowNewPostAttachmentImageBinding
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.ScaleType
import org.evvoto.chat.entities.toImageData
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.setOnClick

internal class NewPostAttachmentImageViewHolder(
        parent: ViewGroup,
        val onDelete: (NewPostAttachment.Image) -> Unit,
        val onEdit: (NewPostAttachment.Image) -> Unit
) : BaseViewHolder<NewPostAttachment.Image, RowNewPostAttachmentImageBinding>(parent, RowNewPostAttachmentImageBinding::inflate) {
    override fun onBindItem(item: NewPostAttachment.Image) {
        binding.run {
            DefaultImageLoader.loadImage(imagePost, item.file.toImageData(), ImageLoaderConfig(scaleType = ScaleType.FIT))
            // The click lambdas capture the item bound in this call, so a reused holder reports
            // its current attachment and not an earlier one.
            buttonDelete.setOnClick { onDelete(item) }
            buttonEdit.setOnClick { onEdit(item) }
        }
    }

    override fun onRecycled() {
        DefaultImageLoader.clearImage(binding.imagePost)
    }

}
