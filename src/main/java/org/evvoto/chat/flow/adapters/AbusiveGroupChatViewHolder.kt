/*
 * Fills one reported group-chat row with the group name, chat type label, report date, reporter
 * and reason, then loads the group avatar. Inflation and selection handling come from
 * BaseAbusiveViewHolder with the given onSelected. onRecycled clears the avatar image, and the
 * optional onBind callback runs only after every view has been filled.
 */
package org.evvoto.chat.flow.adapters

import android.view.ViewGroup
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.AbusiveGroupChatItemBinding
import org.evvoto.chat.entities.DefaultImageLoader
import org.evvoto.chat.entities.DefaultImageLoader.loadImage
import org.evvoto.chat.entities.DefaultImageLoader.clearImage
import org.evvoto.chat.entities.ImageLoaderConfig
import org.evvoto.chat.entities.toDownloadableImageData

/**
 * Viewholder for displaying the abusive group chat items
 */
class AbusiveGroupChatViewHolder(
    private val parent: ViewGroup, attach: Boolean = false,
    onSelected: (AbusiveItem.GroupChat) -> Unit, private val onBind: ((item: AbusiveItem.GroupChat) -> Unit)? = null
) : BaseAbusiveViewHolder<AbusiveItem.GroupChat, AbusiveGroupChatItemBinding>(
    parent, AbusiveGroupChatItemBinding::inflate, attach, onSelected
) {

    override fun onRecycled() = binding.imageGroup.clearImage()

    override fun bindItem(abusiveItem: AbusiveItem) {
        // The cast throws ClassCastException for any other AbusiveItem subtype, so only GroupChat
        // items may reach this holder.
        val item = abusiveItem as AbusiveItem.GroupChat
        binding.labelGroupName.text = item.groupName
        binding.labelGroupType.text = item.chatType.getLabel().resolve(parent.context)
        binding.labelReportedOn.text = parent.resources.getString(
            R.string.problem_management_reported_date, item.creationTime
        )

        // For a deleted reporter, the deleted-account string replaces reportedName in the reporter
        // label.
        val reporter = if (item.reporterDeleted) parent.resources.getString(
            R.string.deleted_account,
        ) else item.reportedName
        binding.labelReportedBy.text = parent.resources.getString(R.string.problem_management_chat_reporter, reporter)

        binding.labelReportReason.text = parent.resources.getString(
            R.string.problem_management_chat_reason, item.reason.resolve(parent.context)
        )

        // groupAvatar may be null, and the config always passes ic_groupchat as the placeholder.
        binding.imageGroup.loadImage(item.groupAvatar?.toDownloadableImageData(), ImageLoaderConfig(placeholder = R.drawable.ic_groupchat))

        // Runs last, so the callback sees fully bound views.
        onBind?.invoke(item)
    }
}
