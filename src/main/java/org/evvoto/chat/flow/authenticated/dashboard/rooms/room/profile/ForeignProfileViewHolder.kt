/*
 * Binds a ForeignProfile into one profile row: avatar, name, status tint, company, linkified bio,
 * occupation, position and a chat button. Every view is set on each bind, so a reused row shows
 * nothing left over from an earlier profile. Clicks on bio links go to the item's onSpanClick.
 * Clicks on the chat button go to the holder's onChatClick. When the row is recycled, the avatar
 * image is cleared.
 */
package org.evvoto.chat.flow.authenticated.dashboard.rooms.room.profile

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowRoomProfileBinding
import org.evvoto.chat.core.helpers.RegexMatcher
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.toDownloadableImageData
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.bindingContext
import org.evvoto.chat.helpers.linkify
import org.evvoto.chat.helpers.setOnClick

class ForeignProfileViewHolder(
    parent: ViewGroup,
    private val onChatClick: () -> Unit
) : BaseViewHolder<ForeignProfile, RowRoomProfileBinding>(parent, RowRoomProfileBinding::inflate) {

    override fun onBindItem(item: ForeignProfile) = with(item) {
        with(binding) {
            DefaultImageLoader.loadImage(imageAvatar, item.userAvatar?.toDownloadableImageData())
            // The placeholder text shows only when there is no avatar call.
            textEmptyImage.isVisible = item.userAvatar == null
            textName.text = item.userName?.resolve(root.context)
            imageStatus.run {
                isVisible = true
                // The status colour is a resource id, so it is resolved through the context before
                // tinting.
                imageTintList = ColorStateList.valueOf(root.context.getColor(userStatusRes.color))
            }
            groupCompany.isVisible = !item.userCompany.isNullOrBlank()
            textCompany.text = item.userCompany
            textBio.run {
                // A null or blank bio hides the view. It still gets an empty SpannableString, so
                // the previous text is cleared.
                isGone = bio.isNullOrBlank()
                text = SpannableString(bio ?: "").apply {
                    val color = binding.bindingContext.getColor(R.color.colorProfileLink)
                    // URL matches become spans in the colour colorProfileLink. Tapping one passes
                    // the matched text to onSpanClick, if that callback is set.
                    linkify(RegexMatcher.Url.instance, this, color) { onSpanClick?.invoke(it) }
                }
                // The link spans only react to taps when this movement method is set.
                movementMethod = LinkMovementMethod.getInstance()
            }
            groupPosition.isVisible = !occupation.isNullOrBlank()
            textPosition.text = occupation
            buttonChat.run {
                // A user id of zero or below hides the button. For example, userId 0 gives no chat
                // entry.
                isGone = userId <= 0
                // When global chat with foreign users is off, the button stays visible but
                // disabled.
                isEnabled = isForeignUsersGlobalChatEnabled
            }
            userPosition.setUserPosition(item.userPosition)
            // The click listener takes no argument, so the owner of onChatClick must know which
            // user this row shows.
            buttonChat.setOnClick {
                onChatClick()
            }
        }
    }

    override fun onRecycled() {
        // Stops or clears the avatar image held by this row's image view.
        DefaultImageLoader.clearImage(binding.imageAvatar)
    }
}
