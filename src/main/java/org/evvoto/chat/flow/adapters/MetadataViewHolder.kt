/*
 * Binds a MetadataItem to a row that shows an image, a name field and an optional subtitle. The
 * item's editable flag switches the clear icon, enables the field and decides what tapping the
 * image does. All callbacks come from the item. The holder itself keeps only the current text
 * watcher from one bind to the next.
 */
package org.evvoto.chat.flow.adapters

import android.text.TextWatcher
import android.view.ViewGroup
import androidx.core.view.isGone
import com.google.android.material.textfield.TextInputLayout
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowChatEditGroupInfoBinding
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.DefaultImageLoader.loadImage
import org.evvoto.chat.entities.DefaultImageLoader.clearImage
import org.evvoto.chat.entities.toImageData
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.setClickListener
import org.evvoto.chat.helpers.setTextKeepCursor

class MetadataViewHolder(parent: ViewGroup) :
    BaseViewHolder<MetadataItem, RowChatEditGroupInfoBinding>(
        parent,
        RowChatEditGroupInfoBinding::inflate,
    ) {

    /**
     * Holds the watcher returned by the previous bind, which is handed back to onTextChange on the
     * next bind.
     */
    private var textWatcher: TextWatcher? = null

    override fun onBindItem(item: MetadataItem) {
        with(binding) {
            inputNewGroupChatNameContainer.endIconMode =
                if (item.editable) TextInputLayout.END_ICON_CLEAR_TEXT else TextInputLayout.END_ICON_NONE
            inputNewGroupChatName.isEnabled = item.editable
            imageGroupChat.loadImage(item.image?.toImageData())
            // The field text is set before the watcher is attached, so setting it here does not go
            // through this item's onNameChanged.
            inputNewGroupChatName.setTextKeepCursor(item.name.orEmpty())
            textWatcher = inputNewGroupChatName.onTextChange(textWatcher) { item.onNameChanged?.invoke(it) }

            textviewNewGroupChatSubtitle.setText(item.subtitle?.resolve(textviewNewGroupChatSubtitle.context))
            // hasError is nullable, and null counts as no error, which gives the grey color.
            textviewNewGroupChatSubtitle.setTextColor(
                textviewNewGroupChatSubtitle.resources.getColor(
                    if (item.hasError == true) R.color.accentDefault else R.color.greyMedium1,
                ),
            )

            // A null subtitle hides both the subtitle and its divider, so neither stays visible
            // for a row without one.
            textviewNewGroupChatSubtitle.isGone = item.subtitle == null
            divider.isGone = item.subtitle == null

            // If editable and an image exists, a menu offers Edit or Delete. If editable with no
            // image, the tap goes straight to edit. If not editable, onItemClicked runs.
            imageGroupChat.setClickListener {
                if (item.editable) {
                    if (item.image != null) {
                        showItemMenu(
                            it,
                            listOf(
                                ImageMenuItems.Edit,
                                ImageMenuItems.Delete,
                            ),
                        ) {
                            when (it) {
                                ImageMenuItems.Edit -> item.onEditClicked?.invoke()
                                ImageMenuItems.Delete -> item.onDeleteClicked?.invoke()
                            }
                        }
                    } else {
                        item.onEditClicked?.invoke()
                    }
                } else {
                    item.onItemClicked?.invoke()
                }
            }
        }
    }

    /**
     * Clears the image when the holder is recycled, so a reused row does not keep the previous
     * item's picture.
     */
    override fun onRecycled() {
        binding.imageGroupChat.clearImage()
    }
}
