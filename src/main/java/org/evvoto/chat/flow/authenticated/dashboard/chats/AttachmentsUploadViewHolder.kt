package org.evvoto.chat.flow.authenticated.dashboard.chats

import android.view.View
import android.view.ViewGroup
import org.zalretix.commons.zalretix_commons.helpers.dpToPx
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.LayoutAttachmentBinding
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.Transformation
import org.evvoto.chat.entities.toImageData
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.Diffable
import org.evvoto.chat.helpers.bindingContext
import org.evvoto.chat.helpers.setClickListener

/**
 * @param onCancel will get called with the bound [SendMessageItem.Attachment] when its cancel button is clicked
 */
internal class AttachmentsUploadViewHolder(
    view: ViewGroup,
    private val onCancel: (SendMessageItem.Attachment) -> Unit,
) : BaseViewHolder<SendMessageItem.Attachment, LayoutAttachmentBinding>(
    view,
    LayoutAttachmentBinding::inflate,
) {

    override fun onBindItem(item: SendMessageItem.Attachment) {
        with(binding) {
            // Both visibility and text are set on every bind, so a recycled holder keeps no title
            // or subtitle from its previous item.
            title.visibility = if (item.title == null) View.GONE else View.VISIBLE
            title.text = item.title?.resolve(bindingContext)
            subtitle.visibility = if (item.subtitle == null) View.GONE else View.VISIBLE
            subtitle.text = item.subtitle?.resolve(bindingContext)
            // File items show the generic file icon (line 186) instead of a loaded thumbnail. Only
            // non-file items load an image.
            imageAttachmentThumb.visibility = if (item.isFile) View.GONE else View.VISIBLE
            if (!item.isFile) {
                DefaultImageLoader.loadImage(
                    target = imageAttachmentThumb,
                    data = item.fileType?.toImageData(),
                    config = ImageLoaderConfig(transformation = Transformation.RoundedCorners(8.dpToPx())),
                )
            }
            attachmentLoading.root.visibility = if (item.isLoading) View.VISIBLE else View.GONE
            imageAttachmentFileThumb.visibility = if (item.isFile) View.VISIBLE else View.GONE
            // Rebinding the listener each time makes cancel report the currently bound item, not
            // the item from an earlier bind.
            btnAttachmentCancel.setClickListener { onCancel(item) }
        }
    }
}
