/*
 * Binds a profile header row: the avatar image, a placeholder shown when there is no avatar, the
 * user name, a status indicator tint, and a tap target for the photo. All values come from a
 * ProfileItem.Header. Taps call the header's edit and delete callbacks. onRecycled clears the
 * loaded image when the holder is reused.
 */
package org.evvoto.chat.flow.authenticated.dashboard.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowProfileHeaderBinding
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.ScaleType
import org.evvoto.chat.entities.toImageData
import org.evvoto.chat.flow.adapters.ImageMenuItems
import org.evvoto.chat.flow.adapters.showItemMenu
import org.evvoto.chat.flow.adapters.showItemMenu
import org.evvoto.chat.flow.authenticated.dashboard.profile.ProfileItem.Header
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.getBindingContext
import org.evvoto.chat.helpers.setClickListener

class ProfileHeaderViewHolder(
    group: ViewGroup,
    inflater: (LayoutInflater, ViewGroup?, Boolean) -> RowProfileHeaderBinding = RowProfileHeaderBinding::inflate
) : BaseViewHolder<Header, RowProfileHeaderBinding>(group, inflater) {

    /**
     * Each bind fully sets the avatar, placeholder visibility and name from the item. The status
     * tint is only changed when a status is present.
     */
    override fun bind(item: Header) {
        binding.imageAvatar.let {
            with(DefaultImageLoader) { it.loadImage(
                data = item.avatar?.toImageData(),
                config = ImageLoaderConfig(
                    scaleType = ScaleType.FIT
                )
            ) }
        }

        // The placeholder text is visible exactly when avatar is null. For example, avatar = null
        // gives VISIBLE, and any FileType gives GONE.
        binding.textEmptyImage.visibility = if (item.avatar == null) View.VISIBLE else View.GONE

        // A null userName sets the text to null, which clears the label rather than keeping the
        // old name.
        binding.textName.text = item.userName?.resolve(binding.getBindingContext())

        // The status colour resource is resolved to a colour int through the view's context. If
        // userStatus is null, the chain stops and imageStatus is not touched.
        item.userStatus?.run {
            binding.getBindingContext().getColor(color)
        }?.also { color ->
            with(binding.imageStatus) {
                setColorFilter(color)
                this.contentDescription = item.userStatus?.original?.name
            }
        }

        // With an avatar, tapping opens a menu with Edit and Delete. Without one, there is nothing
        // to delete, so the tap goes straight to the edit callback. Null callbacks make the choice
        // do nothing.
        setClickListener(binding.imagePhoto) { view ->
            if (item.avatar != null) {
                showItemMenu(
                    view,
                    items = listOf(ImageMenuItems.Edit, ImageMenuItems.Delete)
                ) {
                    when (it) {
                        ImageMenuItems.Edit -> item.onEditClicked?.invoke()
                        ImageMenuItems.Delete -> item.onDeleteClicked?.invoke()
                    }
                }
            } else {
                item.onEditClicked?.invoke()
            }
        }
    }

    /**
     * Clears the avatar so a reused row does not show the previous user's image while the next
     * bind loads.
     */
    override fun onRecycled() {
        with(DefaultImageLoader) { binding.imageAvatar.clearImage() }
    }

}
