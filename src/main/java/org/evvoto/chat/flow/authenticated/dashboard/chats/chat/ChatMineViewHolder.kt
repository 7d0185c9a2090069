/*
 * Binds a chat row for a message the user sent, colouring the bubble and its parts from the mine
 * palette, with selection mode choosing different shades. onBindItem draws the whole row from a
 * ChatItem.MessageMine. onBind applies payload-driven partial updates to the same views:
 * under-text, the last-message marker, a deleted placeholder or refreshed attachment lists.
 * Clicks, span taps, attachment actions and image loads are reported through the constructor
 * callbacks. onRecycled detaches the two attachment list adapters.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.norsavex.TextLayoutHelper
import de.evvoto.app.R
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.RowMessageMineBinding
import org.evvoto.chat.helpers.BaseViewHolder
import org.evvoto.chat.helpers.bindingContext
import org.evvoto.chat.helpers.hideView
import org.evvoto.chat.helpers.setTextValue
import timber.log.Timber

/**
 * Holds no message state of its own; each bind reads the item passed in. The flags selectionMode
 * and replyEnabled are fixed for the holder's lifetime.
 */
class ChatMineViewHolder(
    parent: ViewGroup,
    private val onSpanClicked: (String) -> Unit,
    private val selectionMode: Boolean,
    private val replyEnabled: Boolean,
    private val onLayoutUpdated: (MessageItem) -> Unit?,
    private val onClickAction: (action: Action, item: MessageItem) -> Unit?,
    private val onAttachmentClickAction: (action: Action?, item: MessageItem, attachment: MessageAttachment) -> Unit,
) : BaseViewHolder<ChatItem.MessageMine, RowMessageMineBinding>(
    parent = parent,
    inflate = { inflater, scope, attachToRoot ->
        RowMessageMineBinding.inflate(inflater, scope, attachToRoot)
    }
) {

    // Runs the full bind. Every colour switch here keys on selectionMode, so a holder built with a
    // different mode paints the same item in different shades.
    override fun onBindItem(item: ChatItem.MessageMine) {
        val resources = itemView.resources
        val background = resources.getColor(
            if (selectionMode) R.color.colorMessageMineSelectableBackground else R.color.colorMessageMineBackground,
        )
        bindItemColors(
            binding = binding.layoutMessage,
            rootColor = background,
            forwardedColor = resources.getColor(R.color.colorMessageMineForeground),
            textColor = resources.getColor(R.color.colorMessageMineForward),
            replyBackgroundColor = resources.getColor(
                if (selectionMode) R.color.colorMessageMineSelectableReply else R.color.colorMessageMineReply,
            ),
            titleColor = resources.getColor(R.color.colorMessageMineReplyAccent),
            subtitleColor = resources.getColor(R.color.colorMessageMineReplyText),
            timeColor = resources.getColor(R.color.white_95, null),
        )
        // The last-message marker is tinted with the same colour as the bubble background, so it
        // follows selection mode too.
        binding.viewLast.setColorFilter(background, PorterDuff.Mode.SRC_ATOP)

        addListeners(
            binding = binding.layoutMessage,
            view = itemView,
            onAction = { message, action -> onClickAction(action, message) },
            selectable = selectionMode,
            isReply = false,
            able = item
        )
        binding.layoutMessage.textMessage.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END)
        bindMessage(
            binding = binding.layoutMessage, able = item, isOwn = true,
            linkColor = resources.getColor(R.color.colorMessageMineLink),
            rootBackgroundColor = if (selectionMode) R.color.colorMessageMineSelectableBackgroundTop else R.color.colorMessageMineBackground,
            backgroundColor = if (!selectionMode) R.color.colorMessageMineBackgroundTop else R.color.colorMessageMineSelectableBackgroundTop,
            foregroundColor = R.color.colorMessageMineForeground,
            onImageLoaded = { onLayoutUpdated(it) },
            onLinkClick = onSpanClicked,
            onAttachmentAction = { action, attachment ->
                onAttachmentClickAction(action, item.message, attachment)
            }
        )

        binding.textUnder.apply {
            text = item.messageUnder
            // Only null hides the line. An empty string still leaves it visible.
            setVisibility(if (item.messageUnder != null) View.VISIBLE else View.GONE)
        }

        val message = item.message
        // The marker needs both flags. With last = true, text "" and a single attachment that is
        // not uploaded, isDelivered is false and the marker is hidden. With text "hi" it is shown.
        val isDelivered = message.last && (
              message.message.resolve(binding.bindingContext)?.isNotEmpty() == true ||
              message.attachmentData?.any { it.isUploaded } == true
        )
        binding.viewLast.setVisibility(if (isDelivered) View.VISIBLE else View.GONE)

        binding.viewSelector.apply {
            // The selector is hidden outside selection mode, and its icon is left unchanged there.
            setVisibility(if (selectionMode) View.VISIBLE else View.GONE)
            if (selectionMode) {
                setImageResource(if (message.isSelected) R.drawable.ic_selector_ticked else R.drawable.ic_selector_unticked)
            }
        }

        // Hide the row when it has no text and none of its attachments is uploaded
        binding.root.apply {
            // Uses the same text-or-upload test as the delivered check, but without the last flag.
            setVisibility(
                if (
                    message.message.resolve(binding.bindingContext)?.isNotEmpty() == true ||
                    message.attachmentData?.any { it.isUploaded } != false
                ) View.VISIBLE else View.GONE
            )
        }
    }

    // Handles partial rebinds. Only the payload views change; the rest of the row keeps what the
    // last full bind drew.
    override fun onBind(item: ChatItem.MessageMine, payload: Bundle?) {
        // Payload extraction differs by API level. On either path a failure yields null, so that
        // bind changes nothing.
        val payloadData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                TextLayoutHelper.getPayloadArray(payload)
            } catch (e: Exception){
                Timber.d(e)
                null
            }
        }
        else {
            // Reads the array stored under "payloadData". A missing key or a failed cast leaves
            // payloadData null.
            try { payload?.getParcelableArray("payloadData") as Array<MessageUpdatePayload>? } catch (e: Exception){ null }
        }
        // A null or empty payload skips every update below.
        if (payloadData?.isNotEmpty() == true) {
            payloadData.forEach{ type ->
                binding.root.apply {
                    // Row visibility is recomputed once per payload entry from the item, with the
                    // same test the full bind uses.
                    setVisibility(
                        if (
                            item.message.message.resolve(binding.bindingContext)?.isNotEmpty() == true ||
                            item.message.attachmentData?.any { it.isUploaded } != false
                        ) View.VISIBLE else View.GONE
                    )
                }
                when (type) {
                    is MessageUpdatePayload.ReadOrDelivered -> {
                        binding.textUnder.apply {
                            text = type.message
                            // Replaces the under-text with the payload's value. A null value hides
                            // the line.
                            setVisibility(if (type.message != null) View.VISIBLE else View.GONE)
                        }
                    }
                    is MessageUpdatePayload.LastMessage -> {
                        val message = item.message
                        // Takes the last flag from the payload rather than from message.last. It
                        // still requires text or an uploaded attachment.
                        val isDelivered = type.isLast && (
                            message.message.resolve(binding.bindingContext)?.isNotEmpty() == true ||
                            message.attachmentData?.any { it.isUploaded } == true
                        )
                        binding.viewLast.setVisibility(if (isDelivered) View.VISIBLE else View.GONE)
                    }
                    is MessageUpdatePayload.MessageDeleted -> {
                        // Strips the bubble down to a placeholder text. The under-text and the
                        // last-message marker are left as they were.
                        binding.layoutMessage.apply {
                            layoutReply.setVisibility(View.GONE)
                            labelForwarded.setVisibility(View.GONE)
                            layoutFileContainer.hideView()
                            layoutFileContainerWrapper.setVisibility(View.GONE)
                            layoutAttachmentsListParent.hideView()
                            textMessage.apply {
                                setVisibility(View.VISIBLE)
                                setTextValue(context.getString(R.string.chat_message_deleted_message))
                            }
                        }
                    }
                    is MessageUpdatePayload.Attachment -> {
                        binding.layoutMessage.apply {
                            val message = item.message
                            // The attachments come from the payload. They are hidden if the
                            // message is deleted or if the list is non-null with none uploaded.
                            // With a null list, only isDeleted can hide them, because null == true
                            // is false.
                            layoutFileContainer.bindAttachments(
                                list = type.attachments as List<MessageAttachment>?,
                                hide = message.isDeleted || type.attachments?.none{ (it as MessageAttachment).isUploaded } == true,
                                onImageLoaded = { onLayoutUpdated(message) },
                                foregroundColor = R.color.colorMessageMineForeground,
                                rootBackgroundColor = if (selectionMode) R.color.colorMessageMineSelectableBackgroundTop else R.color.colorMessageMineBackground,
                                backgroundColor = if (selectionMode) R.color.colorMessageMineSelectableBackgroundTop else R.color.colorMessageMineBackgroundTop,
                                onClick = {
                                    onAttachmentClickAction(Action.CLICK, message, it)
                                },
                                onLongClick = { view, attachment ->
                                    showDefaultPopupMenu(
                                        view = view,
                                        hasText = item.message.messageRaw.isNullOrBlank().not(),
                                        selectable = item.chatWithDeletedUser,
                                        isOwn = true,
                                    ) { index ->
                                        val action = try { Action.values()[index] } catch (e: Exception) { null }
                                        // An index outside Action.values() throws inside the try.
                                        // It becomes null and no callback fires; for example, an
                                        // index equal to the enum's size is dropped.
                                        if (action != null) onAttachmentClickAction(action, message, attachment)
                                    }
                                }
                            )
                            // The parent attachments come from the item, not the payload. They are
                            // redrawn on every Attachment payload.
                            val parent = message.parentAttachmentData
                            layoutAttachmentsListParent.bindAttachments(
                                list = parent,
                                hide = parent?.none{ it.isUploaded } == true,
                                onImageLoaded = { onLayoutUpdated(message) },
                                foregroundColor = R.color.colorMessageMineForeground,
                                rootBackgroundColor = if (selectionMode) R.color.colorMessageMineSelectableBackgroundTop else R.color.colorMessageMineBackground,
                                backgroundColor = if (selectionMode) R.color.colorMessageMineSelectableBackgroundTop else R.color.colorMessageMineBackgroundTop,
                                onClick = {
                                    onAttachmentClickAction(Action.CLICK, message, it)
                                },
                                onLongClick = { view, attachment ->
                                    showDefaultPopupMenu(
                                        view = view,
                                        hasText = item.message.messageRaw.isNullOrBlank().not(),
                                        selectable = item.chatWithDeletedUser,
                                        isOwn = true,
                                    ) { index ->
                                        val action = try { Action.values()[index] } catch (e: Exception) { null }
                                        // Same index-to-Action mapping as the file list above,
                                        // with out-of-range indices ignored.
                                        if (action != null) onAttachmentClickAction(action, message, attachment)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    // Detaches the adapters of both attachment lists when the row is recycled. The recycled views
    // then hold no adapter from the previous message until the next bind.
    override fun onRecycled() {
        binding.layoutMessage.apply {
            layoutFileContainer.adapter = null
            layoutAttachmentsListParent.adapter = null
        }
    }
}
