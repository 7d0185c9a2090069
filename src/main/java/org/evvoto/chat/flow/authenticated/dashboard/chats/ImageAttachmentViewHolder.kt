/*
 * Binds an image attachment: it sizes the image view from the image's stored dimensions and shows
 * a cancelled label when needed. For uploaded images it also loads the picture behind a spinner
 * and wires click and long-click handlers. A full bind runs applyDimensions and then loadImage,
 * while a payload bind repeats those two steps only when the payload carries dimensions. Recycling
 * clears the loaded image so a reused view does not briefly show the previous picture.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norsavex.AttachmentLongClickListener
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.AttachmentImageBinding
import org.evvoto.chat.core.domain.AttachmentStatus
import org.evvoto.chat.core.helpers.Dimension
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.toDownloadableImageData
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.bindingContext
import org.evvoto.chat.helpers.setOnSafeClickListener

internal class ImageAttachmentViewHolder(view: ViewGroup) : BaseViewHolder<AttachmentItem.Image, AttachmentImageBinding>(
    view,
    AttachmentImageBinding::inflate
) {

    override fun onBindItem(item: AttachmentItem.Image) {
        val image = item.data
        applyDimensions(image.dimension)
        binding.cancelledText.visibility =
            if (image.metaData.status == AttachmentStatus.CANCELLED) {
                View.VISIBLE
            } else {
                View.GONE
            }
        loadImage(item)
    }

    /**
     * On API 33 and later this partial rebind reads a Dimension under the key dimensions with the
     * typed getParcelable; earlier versions use the untyped call with a safe cast. A missing key,
     * a wrong type or a thrown exception all yield null, and the view is then left unchanged.
     */
    override fun onBind(item: AttachmentItem.Image, payload: Bundle?) {
        val dimensions: Dimension? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                payload?.getParcelable("dimensions", Dimension::class.java)
            } else {
                try {
                    val dimensions = payload?.getParcelable<Parcelable>("dimensions") as? Dimension
                    dimensions
                } catch (e: Exception) {
                    null
                }
            }
        if (dimensions == null) return
        applyDimensions(dimensions)
        loadImage(item)
    }

    override fun onRecycled() {
        // Any exception from clearing the image is swallowed so that recycling the holder does not
        // fail.
        try {
            DefaultImageLoader.clearImage(binding.imagePictureAttachment)
        } catch (e: Exception) {
        }
    }

    fun loadImage(item: AttachmentItem.Image) {
        val image = item.data
        if (image.metaData.status == AttachmentStatus.UPLOADED) {
            // The spinner shows only while the view has no drawable yet, so rebinding an already
            // loaded image repeats the load without a spinner.
            if (binding.imagePictureAttachment.drawable == null) {
                binding.loadingIndicator.root.visibility = View.VISIBLE
            } else {
                binding.loadingIndicator.root.visibility = View.GONE
            }
            binding.root.setOnSafeClickListener {
                item.onClick(image)
            }
            // The completed callback hides the spinner and reports the load to the item once
            // the image is available.
            DefaultImageLoader.loadImage(
                binding.imagePictureAttachment,
                image.image?.imageList?.toDownloadableImageData(),
                ImageLoaderConfig(
                    completed = {
                        binding.loadingIndicator.root.visibility = View.GONE
                        item.onImageLoaded()
                    }
                )
            )
            binding.root.setOnLongClickListener(AttachmentLongClickListener(item, 1))
        } else {
            binding.loadingIndicator.root.visibility = View.GONE
            binding.root.setOnClickListener(null)
            binding.root.setOnLongClickListener(null)
            // Setting null listeners marks the view clickable; undo that so touches pass on as before.
            binding.root.isClickable = false
            binding.root.isLongClickable = false
        }
    }

    fun applyDimensions(dimensions: Dimension?) {
        if (dimensions == null) return
        val minImageSize =
            binding.bindingContext.resources.getDimension(R.dimen.message_width).toInt()
        // Scales the image to the message width. With a message width of 600 px and a 1200 by 800
        // image, scaleFactor is 0.5, so width becomes 600 minus the horizontal padding and height
        // becomes 400 minus the vertical padding. A positive dimensions.width is required for a
        // finite scale.
        val scaleFactor = minImageSize.toFloat() / dimensions.width
        val horizontalRootPadding =
            binding.root.paddingStart + binding.root.paddingEnd
        val verticalRootPadding =
            binding.root.paddingTop + binding.root.paddingBottom
        binding.imagePictureAttachment.layoutParams =
            (binding.imagePictureAttachment.layoutParams as FrameLayout.LayoutParams).apply {
                width = minImageSize - horizontalRootPadding
                height = ((dimensions.height) * scaleFactor).toInt() - verticalRootPadding
            }
    }
}
