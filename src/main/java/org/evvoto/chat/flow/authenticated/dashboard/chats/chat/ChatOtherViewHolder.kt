/*
 * Binds a chat row for a message sent by another participant. onBindItem does a full bind: colors,
 * listeners, message body, selection marker and visibility. onBind applies partial updates from
 * MessageUpdatePayload entries carried in a Bundle, re-running only the attachment, last-marker or
 * deleted-message parts. Both paths hide the whole row when the text resolves empty and attachment
 * data exists but nothing in it is uploaded. Constructor callbacks send span clicks, layout
 * changes and chosen actions back to the caller, and onRecycled detaches the two attachment list
 * adapters.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.norsavex.TextLayoutHelper
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowMessageOtherBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.getBindingContext
import org.evvoto.chat.helpers.hideRecycler
import org.evvoto.chat.helpers.setTextValue
import timber.log.Timber

/**
 * selectionMode is fixed at construction and read on every bind. It picks the reply accent color
 * and decides whether the selector icon is shown.
 */
class ChatOtherViewHolder(
    parent: ViewGroup,
    private val onSpanClicked: (String) -> Unit,
    private val selectionMode: Boolean,
    private val showAvatar: Boolean,
    private val onLayoutUpdated: (MessageItem) -> Unit,
    private val onClickAction: (action: Action, item: MessageItem) -> Unit?,
    private val onAttachmentClickAction: (Action, MessageItem, MessageAttachment) -> Unit
) : BaseViewHolder<ChatItem.MessageOther, RowMessageOtherBinding>(parent, RowMessageOtherBinding::inflate) {

    override fun onBindItem(item: ChatItem.MessageOther) {
        val resources = itemView.resources
        val backgroundColor = resources.getColor(R.color.colorMessageOtherBackground)
        val foregroundColor = resources.getColor(R.color.colorMessageOtherForeground)
        val forwardColor = resources.getColor(R.color.colorMessageOtherForward)
        val replyColor = resources.getColor(R.color.colorMessageOtherReply)
        // The reply accent is the only color that depends on selection mode. All the others come
        // from fixed message-other color resources.
        val replyAccentColor = resources.getColor(
            if (selectionMode) R.color.colorMessageOtherReplySelectableAccent else R.color.colorMessageOtherReplyAccent
        )
        val replyTextColor = resources.getColor(R.color.colorMessageOtherReplyText)
        val playerSeekbarColor = itemView.resources.getColor(R.color.greyDark, null)

        val messageLayout = binding.layoutMessage
        messageLayout.bindItemColors(
            backgroundColor = backgroundColor,
            foregroundColor = foregroundColor,
            forwardColor = forwardColor,
            replyColor = replyColor,
            replyAccentColor = replyAccentColor,
            replyTextColor = replyTextColor,
            playerSeekbarColor = playerSeekbarColor
        )
        // The adapter lambda swaps argument order: addListeners reports (message, action), and the
        // constructor callback expects (action, message).
        addListeners(itemView, messageLayout, selectionMode, { message, action -> onClickAction(action, message) }, false, item)
        // TEXT_ALIGNMENT_VIEW_START follows the view's layout direction, so text sits left in
        // left-to-right locales and right in right-to-left ones.
        messageLayout.textMessage.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        // Only foregroundColor is passed as a resolved color. The slider and visualizer arguments
        // are color resource IDs, and attachment clicks are wrapped so the caller also receives
        // item.message.
        messageLayout.bindMessage(
            item,
            foregroundColor = resources.getColor(R.color.colorMessageOtherForeground),
            onLayoutUpdate = onLayoutUpdated,
            onClick = onSpanClicked,
            sliderTextColor = R.color.colorMessageOtherForeground,
            sliderTrackColor = R.color.colorMessageOtherBackgroundTop,
            visualizerMessageColor = R.color.greyLight4_50,
            showSlider = false,
            onAttachmentClick = { action, attachment ->
                onAttachmentClickAction(action, item.message, attachment)
            }
        )
        // Update views visibility should be based on the message state
        val content = item.message.message.resolve(binding.getBindingContext())
        // The row counts as having content if the text is non-empty, attachmentData is null, or at
        // least one attachment is uploaded. Example: empty text with two attachments, neither
        // uploaded, gives false, so the row is hidden.
        val hasContent = content.isNotEmpty() ||
                item.message.attachmentData == null ||
                item.message.attachmentData?.any { it.isUploaded } == true
        // The last-message marker is stricter than hasContent because a null attachmentData does
        // not count. Example: a last message with empty text and null attachmentData keeps the row
        // visible, but viewLast is GONE.
        binding.viewLast.visibility =
            if (item.message.last && (content.isNotEmpty() || item.message.attachmentData?.any { it.isUploaded } == true))
                View.VISIBLE else View.GONE
        binding.viewSelector.visibility = if (selectionMode) View.VISIBLE else View.GONE
        if (selectionMode) {
            // The tick icon is set only in selection mode. Outside it the selector is GONE, so a
            // stale icon cannot be seen.
            binding.viewSelector.setImageResource(if (item.message.isSelected) R.drawable.ic_selector_ticked else R.drawable.ic_selector_unticked)
        }
        binding.root.visibility = if (hasContent) View.VISIBLE else View.GONE
    }

    /**
     * payloads may be null, in which case nothing is updated. Any exception while reading the
     * array is turned into null, and on API 33 and above it is also logged first.
     */
    override fun onBind(item: ChatItem.MessageOther, payloads: Bundle?) {
        val payloadData = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                TextLayoutHelper.getPayloadArray(payloads)
            } catch (e: Exception) {
                Timber.d(e)
                null
            }
        } else {
            try {
                payloads?.getParcelableArray("payloadData") as? Array<MessageUpdatePayload>?
            } catch (e: Exception) {
                null
            }
        }) as Array<MessageUpdatePayload>?
        payloadData?.takeIf { it.isNotEmpty() }?.forEach { payload ->
            val content = item.message.message.resolve(binding.getBindingContext())
            // Row visibility is recomputed for every payload in the array, using the same rule as
            // onBindItem, before that payload's own branch runs.
            val hasContent = content.isNotEmpty() ||
                    item.message.attachmentData == null ||
                    item.message.attachmentData?.any { it.isUploaded } == true
            binding.root.visibility = if (hasContent) View.VISIBLE else View.GONE
            when (payload) {
                is MessageUpdatePayload.Attachment -> {
                    val attachments = payload.attachments
                    // Hiding needs a non-null list with no uploaded entries. An empty list hides
                    // the attachments, while a null list leaves hideAttachments depending only on
                    // isDeleted.
                    val shouldHideAttachments = attachments?.none { (it as MessageAttachment).isUploaded } == true
                    val backgroundResId = R.color.colorMessageOtherBackgroundTop
                    val backgroundTopResId = R.color.greyLight4_50
                    // The message's own attachments are also hidden once the message is deleted.
                    // Each layout change reports item.message through onLayoutUpdated.
                    binding.layoutMessage.layoutFileContainer.bindAttachments(
                        attachments = attachments,
                        hideAttachments = item.message.isDeleted || shouldHideAttachments,
                        onLayoutUpdate = { onLayoutUpdated(item.message) },
                        attachmentTextColor = R.color.colorMessageOtherForeground,
                        backgroundResId = backgroundResId,
                        backgroundTopResId = backgroundTopResId,
                        onAttachmentClick = { attachment ->
                            onAttachmentClickAction(
                                Action.CLICK,
                                item.message,
                                attachment
                            )
                        },
                        onAttachmentLongClick = { view, attachment ->
                            val canCopy = item.message.messageRaw?.isNotBlank() == true
                            view.showDefaultPopupMenu(
                                copyOption = canCopy,
                                removeShareOption = item.chatWithDeletedUser,
                                deleteAttachmentOption = false
                            ) { callbackPosition ->
                                val action = try {
                                    // The popup position is used as an index into Action.values(),
                                    // so menu entries must follow the enum's declaration order. An
                                    // out-of-range position throws, becomes null and is ignored.
                                    Action.values()[callbackPosition]
                                } catch (e: Exception) {
                                    null
                                }
                                if (action != null) {
                                    onAttachmentClickAction(
                                        action,
                                        item.message,
                                        attachment
                                    )
                                }
                            }
                        }
                    )

                    // Attachments of the replied-to message are bound like the main ones, except
                    // that isDeleted is not considered when deciding whether to hide them.
                    val replayAttachments = item.message.parentAttachmentData
                    val shouldHideReplayAttachments =
                        replayAttachments?.none { it.isUploaded } == true
                    val replayBackgroundResId = R.color.colorMessageOtherBackgroundTop
                    val replayBackgroundTopResId = R.color.greyLight4_50
                    binding.layoutMessage.layoutAttachmentsListParent.bindAttachments(
                        attachments = replayAttachments,
                        hideAttachments = shouldHideReplayAttachments,
                        onLayoutUpdate = { onLayoutUpdated(item.message) },
                        attachmentTextColor = R.color.colorMessageOtherForeground,
                        backgroundResId = replayBackgroundResId,
                        backgroundTopResId = replayBackgroundTopResId,
                        onAttachmentClick = { attachment ->
                            onAttachmentClickAction(
                                Action.CLICK,
                                item.message,
                                attachment
                            )
                        },
                        onAttachmentLongClick = { view, attachment ->
                            val canCopy = item.message.messageRaw?.isNotBlank() == true
                            view.showDefaultPopupMenu(
                                copyOption = canCopy,
                                removeShareOption = item.chatWithDeletedUser,
                                deleteAttachmentOption = false
                            ) { callbackPosition ->
                                val action = try {
                                    // Same position-to-Action mapping as the main attachment list.
                                    // A failed lookup drops the click silently.
                                    Action.values()[callbackPosition]
                                } catch (e: Exception) {
                                    null
                                }
                                if (action != null) {
                                    onAttachmentClickAction(
                                        action,
                                        item.message,
                                        attachment
                                    )
                                }
                            }
                        }
                    )
                }

                is MessageUpdatePayload.LastMessage -> {
                    // The payload's isLast value is used here rather than item.message.last, so
                    // the marker follows the update even if the item has not been refreshed.
                    binding.viewLast.visibility =
                        if (payload.isLast && (content.isNotEmpty() || item.message.attachmentData?.any { it.isUploaded } == true))
                            View.VISIBLE else View.GONE
                }

                is MessageUpdatePayload.ReadOrDelivered -> {
                }

                is MessageUpdatePayload.MessageDeleted -> {
                    // Deletion strips the reply block, the forwarded label and both attachment
                    // lists, then shows a placeholder text. Row visibility for this iteration was
                    // already set from the message's previous content.
                    with(binding.layoutMessage) {
                        layoutReply.visibility = View.GONE
                        labelForwarded.visibility = View.GONE
                        layoutFileContainer.hideRecycler()
                        layoutFileContainerWrapper.visibility = View.GONE
                        layoutAttachmentsListParent.hideRecycler()
                        textMessage.visibility = View.VISIBLE
                        // textMessage is made visible just before this line, so the placeholder
                        // shows even when the text view was hidden for an attachment-only message.
                        textMessage.setTextValue(textMessage.context.getString(R.string.chat_message_deleted_message))
                    }
                }
            }
        }
    }

    /**
     * Nulling both adapters detaches the attachment lists from the previous item's data before
     * this holder is bound to another message.
     */
    override fun onRecycled() {
        with(binding.layoutMessage){
            layoutFileContainer.adapter = null
            layoutAttachmentsListParent.adapter = null
        }
    }

}
