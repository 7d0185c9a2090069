/*
 * Binds one reported private chat row: it fills the chat type, report date, reporter and reason
 * labels, then two participant slots, each with a name, an avatar and an optional role view. The
 * base class's final bind calls bindItem, which casts the item to PrivateChat, so any other
 * subtype throws. onRecycled clears both avatars so a reused row does not keep earlier pictures.
 * The optional onBound callback runs last, once every view is filled.
 */
package org.evvoto.chat.flow.adapters

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.AbusiveSingleChatItemBinding
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.DefaultImageLoader.loadImage
import org.evvoto.chat.entities.DefaultImageLoader.clearImage
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.toDownloadableImageData

class AbusivePrivateChatViewHolder(
    private val parent: ViewGroup,
    compact: Boolean = false,
    onSelected: (AbusiveItem) -> Unit,
    private val onBound: ((AbusiveItem.PrivateChat) -> Unit)? = null
) : BaseAbusiveViewHolder<AbusiveItem.PrivateChat, AbusiveSingleChatItemBinding>(
    parent,
    AbusiveSingleChatItemBinding::inflate,
    compact,
    onSelected
) {
    override fun onRecycled() {
        binding.imageUser1.clearImage()
        binding.imageUser2.clearImage()
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(item: AbusiveItem) {
        val actItem = (item as AbusiveItem.PrivateChat)
        val context = parent.context
        binding.labelChatType.text = actItem.chatType.getLabel().resolve(context)
        binding.labelReportedOn.text = parent.resources.getString(
            R.string.problem_management_reported_date,
            actItem.creationTime
        )
        // When reporterDeleted is set, the deleted-account text replaces reporterName in the
        // formatted label.
        binding.labelReportedBy.text = parent.resources.getString(
            R.string.problem_management_chat_reporter,
            if (actItem.reporterDeleted) parent.resources.getString(R.string.deleted_account) else actItem.reporterName
        )
        binding.labelReportReason.text = parent.resources.getString(
            R.string.problem_management_chat_reason,
            actItem.reason.resolve(context)
        )

        val avatarList = listOf(binding.imageUser1, binding.imageUser2)
        val nameList = listOf(binding.labelChatParticipant1, binding.labelChatParticipant2)
        val positionList = listOf(binding.userRole1, binding.userRole2)
        // A missing participant is shown as a deleted account
        repeat(2) { pos ->
            val item = actItem.participants?.getOrNull(pos)
            // A deleted flag of null counts as not deleted. Null name parts become empty and the
            // result is trimmed, so a null first name with last name "Doe" gives "Doe".
            nameList[pos].text =
                if (item == null || item.userData.deleted == true) parent.resources.getString(R.string.deleted_account) else "${item.userData.firstName.orEmpty()} ${item.userData.lastName.orEmpty()}".trim()
            // A null avatar still goes through loadImage, with ic_avatar given as the placeholder.
            avatarList[pos].loadImage(item?.avatar?.toDownloadableImageData(),
                ImageLoaderConfig(placeholder = R.drawable.ic_avatar))
            // The role view is hidden when positions is null, and shown and filled otherwise.
            item?.positions?.let {
                positionList[pos].visibility = View.VISIBLE
                positionList[pos].setUserPosition(it)
            } ?: kotlin.run {
                positionList[pos].visibility = View.GONE
            }
        }

        onBound?.invoke(actItem)
    }
}
