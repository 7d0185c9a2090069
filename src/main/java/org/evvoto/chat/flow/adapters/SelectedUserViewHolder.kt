/*
 * Binds one selected-user entry into a deselection row. On every bind it sets the width, remove
 * icon, click, name, avatar, an optional "+N" counter and an optional status dot from its
 * SelectedUserItem, and onRecycled clears the avatar image. The grid and row holders in this
 * package create it through ViewHolderCreator.
 */
package org.evvoto.chat.flow.adapters

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.RowDeselectionBinding
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.DefaultImageLoader.loadImage
import org.evvoto.chat.entities.DefaultImageLoader.clearImage
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.toDownloadableImageData
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.getBindingContext
import org.evvoto.chat.helpers.setOnClick

@StabilityInferred(parameters = 1)
class SelectedUserViewHolder<T>(row: ViewGroup) :
    BaseViewHolder<SelectedUserItem<T>, RowDeselectionBinding>(row, RowDeselectionBinding::inflate) {

    override fun onBindItem(item: SelectedUserItem<T>) {
        // Nullable flags count as false here: isItemWrapped null or false gives a full-width row,
        // and only true sizes the row to its content.
        binding.root.layoutParams =
            ConstraintLayout.LayoutParams(
                if (item.isItemWrapped == true) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        binding.imageRemove.visibility = if (item.showRemoveIcon == true) View.VISIBLE else View.GONE
        // The click hands the whole item back to its own onClick callback.
        binding.root.setOnClick { item.onClick(item) }
        // title
        binding.textviewName.text = item.title
        // avatar
        binding.imageAvatar.loadImage(item.iconUrl?.toDownloadableImageData(),
            ImageLoaderConfig(
                placeholder = R.drawable.ic_avatar,
            ),)
        // The counter and its container both follow plusCount: a plusCount of 3 shows both with
        // the text "+3", and null hides both.
        binding.plusCount.visibility = if (item.plusCount != null) View.VISIBLE else View.GONE
        binding.plusCountContainer.visibility = if (item.plusCount != null) View.VISIBLE else View.GONE
        binding.plusCount.text = "+${item.plusCount}"
        // status icons
        val showStatusIcon = item.statusColor != null
        
        binding.imageStatus.visibility = if (showStatusIcon) View.VISIBLE else View.GONE
        binding.imageStatusOuterRing.visibility = if (showStatusIcon) View.VISIBLE else View.GONE
        
        // statusColor goes to Context.getColor, so it must be a color resource id. The filter is
        // applied only when it is non-null, which is the case where the icon is visible.
        val safeColor = item.statusColor?.let { binding.getBindingContext().getColor(it) }
        safeColor?.let {
            binding.imageStatus.setColorFilter(it)
        }
    }

    override fun onRecycled() {
        binding.imageAvatar.clearImage()
    }
}
