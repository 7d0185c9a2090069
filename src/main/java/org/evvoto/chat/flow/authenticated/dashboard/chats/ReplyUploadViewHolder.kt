/*
 * Binds a reply preview to the reply layout. It shows the optional subtitle and either a rounded
 * image preview or a file thumbnail, depending on whether the reply is a document. The base holder
 * inflates LayoutReplyBinding and passes each item to onBindItem.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats

import android.view.ViewGroup
import androidx.core.view.isVisible
import org.zalretix.commons.zalretix_commons.helpers.dpToPx
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.LayoutReplyBinding
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.Transformation
import org.evvoto.chat.entities.toImageData
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.getBindingContext

class ReplyUploadViewHolder(view: ViewGroup) :
    BaseViewHolder<SendMessageItem.Reply, LayoutReplyBinding>(
        view,
        LayoutReplyBinding::inflate
    ) {
    override fun onBindItem(item: SendMessageItem.Reply) {
        binding.apply {
            // A null subtitle hides the view and also clears its text, because the text is set to
            // null too; resolve turns the StringValue into text using the binding's context.
            subtitle.isVisible = item.subtitle != null
            subtitle.text = item.subtitle?.resolve(getBindingContext())
            imageAttachmentThumb.isVisible = item.isDocument.not()
            // Loading starts only for non-documents; a null image is passed on as null data.
            if (item.isDocument.not()) {
                // The 8 is converted to pixels for the screen density before it is used as the
                // corner radius.
                DefaultImageLoader.loadImage(
                    target = imageAttachmentThumb,
                    data = item.image?.toImageData(),
                    config = ImageLoaderConfig(
                        transformation = Transformation.RoundedCorners(8.dpToPx())
                    )
                )
            }
            // Documents show the generic file thumbnail instead of an image preview
            imageAttachmentFileThumb.isVisible = item.isDocument
        }
    }
}
