/*
 * Binds one chat message row: colours, linkified text, reply preview, forwarded label and two
 * nested attachment lists, plus its click and long-click handlers. Both attachment lists go
 * through bindAttachments, which keeps only uploaded attachments, turns them into AttachmentItem
 * rows and reuses the RecyclerView's BaseListAdapter or installs a new one. A long click on an
 * attachment opens showDefaultPopupMenu, which delegates to showPopupMenu. Each menu item id is an
 * Action ordinal, and callers map it back with Action.values().getOrNull. Extension wrappers
 * further down only rename parameters and forward them to these functions.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norsavex.EmptyContextMenuListener
import de.evvoto.app.R
import kotlin.math.max
import org.zalretix.commons.zalretix_commons.helpers.dpToPx
import org.zalretix.commons.zalretix_commons.helpers.resolve
import org.evvoto.chat.app.databinding.LayoutMessageBinding
import org.evvoto.chat.core.helpers.RegexMatcher
import org.evvoto.chat.flow.authenticated.dashboard.chats.AttachmentItem
import org.evvoto.chat.flow.authenticated.dashboard.chats.DocumentAttachmentViewHolder
import org.evvoto.chat.flow.authenticated.dashboard.chats.ImageAttachmentViewHolder
import org.evvoto.chat.flow.authenticated.dashboard.chats.UploadingAttachmentViewHolder
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.configureRecyclerViewNoOverScroll
import org.evvoto.chat.helpers.context
import org.evvoto.chat.helpers.forceMenuIcons
import org.evvoto.chat.helpers.linkify
import org.evvoto.chat.helpers.setClickListener
import org.evvoto.chat.helpers.setTextOrGone

/**
 * Reply rows (isReply true) get only the plain click. The reply tap and the long-click handling
 * are wired only for non-reply rows.
 */
internal fun addListeners(
    view: View,
    binding: LayoutMessageBinding,
    selectable: Boolean,
    onAction: (MessageItem, Action) -> Unit,
    isReply: Boolean,
    able: MessageItemAble
) {
    view.setClickListener {
        // able.messageItem is read when the click happens, not when the listener is set.
        onAction(able.messageItem, Action.CLICK)
    }
    if (!isReply) {
        binding.layoutReply.setClickListener {
            onAction(able.messageItem, Action.CLICK_REPLY)
        }
        val emptyContextMenuListener = EmptyContextMenuListener()
        binding.layoutReply.setOnCreateContextMenuListener(emptyContextMenuListener)
        // One listener instance is shared by the message text and the row, so a long press on
        // either reaches the same handling.
        val messageLongClickListener = MessageLongClickListener(
            able = able,
            view = view,
            selectable = selectable,
            onAction = onAction
        )
        // Deleted messages get no long-click listener, though the reply preview click above is
        // still set.
        if (!able.messageItem.isDeleted) {
            binding.textMessage.setOnLongClickListener(messageLongClickListener)
            view.setOnLongClickListener(messageLongClickListener)
        }
    }
}

/**
 * Every tint uses SRC_ATOP, which recolours the opaque pixels of a background drawable and keeps
 * its shape and alpha.
 */
internal fun bindItemColors(
    binding: LayoutMessageBinding,
    rootColor: Int,
    textColor: Int,
    forwardedColor: Int,
    replyBackgroundColor: Int,
    titleColor: Int,
    subtitleColor: Int,
    timeColor: Int
) {
    binding.rootView.background.setColorFilter(rootColor, PorterDuff.Mode.SRC_ATOP)
    binding.authorText.setTextColor(textColor)
    binding.textMessage.setTextColor(textColor)
    binding.labelForwarded.apply {
        setTextColor(forwardedColor)
        // The compound drawable of the forwarded label takes the same colour as its text.
        compoundDrawableTintList = ColorStateList.valueOf(forwardedColor)
    }
    binding.layoutReply.background.setColorFilter(replyBackgroundColor, PorterDuff.Mode.SRC_ATOP)
    binding.title.setTextColor(titleColor)
    binding.subtitle.setTextColor(subtitleColor)
    binding.messageTimeSent.setTextColor(timeColor)
}

/**
 * Sets text, visibility and attachments for one message. Hiding rules follow isDeleted, null
 * fields and the uploaded state of attachments.
 */
@Suppress("LongParameterList", "LongMethod")
internal fun bindMessage(
    binding: LayoutMessageBinding,
    able: MessageItemAble,
    linkColor: Int,
    onImageLoaded: (MessageItem) -> Unit,
    onLinkClick: (String) -> Unit,
    foregroundColor: Int,
    rootBackgroundColor: Int,
    backgroundColor: Int,
    isOwn: Boolean,
    onAttachmentAction: (Action, MessageAttachment) -> Unit
) {
    val message = able.messageItem
    // The uuid becomes the row's content description, so each row can be told apart by its message
    // id.
    binding.rootView.contentDescription = message.uuid
    binding.authorText.run {
        text = message.author?.resolve(binding.context)
        isVisible = message.author != null
    }
    binding.messageTimeSent.run {
        // When sentTimeLabel is null the view is hidden, and its earlier text is left as it was.
        isVisible = message.sentTimeLabel != null
    }
    // A SpannableString is built so spans can be added to it before it becomes the TextView's
    // text.
    val messageString = SpannableString(message.message.resolve(binding.context))
    message.sentTimeLabel?.let {
        binding.messageTimeSent.text = it.resolve(binding.context)
    }

    binding.textMessage.run {
        // The spannable is linkified before it is assigned on the next line, so the text that is
        // set already carries whatever linkify added.
        linkify(RegexMatcher.Url.instance, messageString, linkColor) { onLinkClick(it) }
        text = messageString
        // Without LinkMovementMethod, clickable spans in a TextView do not respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
        // An empty message, for example one that only has attachments, hides the text view.
        isVisible = messageString.isNotEmpty()
    }

    // Hidden for deleted messages, and when the attachment list is empty or nothing in it is
    // uploaded. A null list hides the view as well.
    val hideAttachments = message.isDeleted || message.attachmentData?.none { it.isUploaded } == true
    binding.fileList.bindAttachments(
        list = message.attachmentData,
        hide = hideAttachments,
        onImageLoaded = {
            onImageLoaded(able.messageItem)
        },
        foregroundColor = foregroundColor,
        rootBackgroundColor = rootBackgroundColor,
        backgroundColor = backgroundColor,
        onClick = { onAttachmentAction(Action.CLICK, it) },
        onLongClick = { view, item ->
            showDefaultPopupMenu(view, able.messageItem.messageRaw.isNullOrBlank().not(), able.isSelectable, isOwn) {
                // The item id is an Action ordinal. getOrNull drops ids outside Action's range, so
                // an unknown id does nothing. hasText is false for a null or blank messageRaw such
                // as "  ".
                Action.values().getOrNull(it).let {
                    if (it != null) {
                        onAttachmentAction(it, item)
                    }
                }
            }
        }
    )
    binding.layoutReply.run {
        // The reply preview appears when a parent author or parent message exists, and never on a
        // deleted message.
        isVisible = (message.parentAuthor != null || message.parentMessage != null) && !message.isDeleted
        val params = layoutParams as ConstraintLayout.LayoutParams
        // A horizontal bias of 1.0 pushes the preview to the right edge for own messages, and 0.0
        // keeps it at the left edge for others. The params are reassigned so the new bias takes
        // effect.
        params.horizontalBias = if (isOwn) 1.0f else 0.0f
        layoutParams = params
    }
    binding.title.setTextOrGone(message.parentAuthor?.resolve(binding.title.context))
    binding.subtitle.setTextOrGone(message.parentMessage?.resolve(binding.subtitle.context))
    // The reply's attachment list does not check isDeleted. A non-null list with no uploaded item
    // is hidden here, and a null list is hidden inside bindAttachments.
    val hideReplyAttachments = message.parentAttachmentData?.none { it.isUploaded } == true
    binding.attachmentsList.bindAttachments(
        list = message.parentAttachmentData,
        hide = hideReplyAttachments,
        onImageLoaded = {
            onImageLoaded(able.messageItem)
        },
        foregroundColor = foregroundColor,
        rootBackgroundColor = rootBackgroundColor,
        backgroundColor = backgroundColor,
        onClick = { onAttachmentAction(Action.CLICK, it) },
        onLongClick = { view, item ->
            showDefaultPopupMenu(view, able.messageItem.messageRaw.isNullOrBlank().not(), able.isSelectable, isOwn) {
                Action.values().getOrNull(it).let {
                    if (it != null) {
                        onAttachmentAction(it, item)
                    }
                }
            }
        }
    )

    binding.labelForwarded.isVisible = message.isForwarded && !message.isDeleted
}

/**
 * Shows uploaded attachments as AttachmentItem rows. For example, [uploaded Image, non-uploaded
 * Document] becomes one Image row. Any subclass other than Document, Image or Uploading maps to
 * null and is dropped.
 */
@Suppress("LongParameterList", "TYPE_ALIAS")
internal fun RecyclerView.bindAttachments(
    list: List<MessageAttachment>?,
    hide: Boolean,
    onImageLoaded: () -> Unit,
    foregroundColor: Int,
    rootBackgroundColor: Int,
    backgroundColor: Int,
    onClick: (item: MessageAttachment) -> Unit,
    onLongClick: (view: View, item: MessageAttachment) -> Unit
) {
    // A null list hides the view even when hide is false.
    if (hide || list == null) {
        isVisible = false
    } else {
        isVisible = true
        list?.filter { it.isUploaded }?.mapNotNull {
            when (it) {
                is MessageAttachment.Document -> AttachmentItem.Document(
                    data = it,
                    foregroundColor = foregroundColor,
                    backgroundColor = backgroundColor,
                    rootBackgroundColor = rootBackgroundColor,
                    onClick = onClick,
                    onLongClick = onLongClick
                )
                is MessageAttachment.Image -> AttachmentItem.Image(
                    data = it,
                    onImageLoaded = onImageLoaded,
                    onClick = onClick,
                    onLongClick = onLongClick
                )
                is MessageAttachment.Uploading -> AttachmentItem.Uploading(metaData = it.metaData)
                else -> null
            }
        }?.let { items ->
            isVisible = true
            // as? checks only the adapter's class, not its element type. Any other adapter class,
            // or none, gives null here, and a new adapter is then installed.
            val listAdapter: BaseListAdapter<AttachmentItem>? = try {
                adapter as? BaseListAdapter<AttachmentItem>
            } catch (e: Exception) {
                null
            }

            if (listAdapter != null) {
                // Reusing the adapter keeps its view holder creators across rebinds and only swaps
                // the items.
                listAdapter.submitList(items)
            } else {
                // The overscroll setup runs only the first time, when the adapter is installed.
                configureRecyclerViewNoOverScroll()
                // One creator per AttachmentItem subclass, matched by its class, builds the view
                // holder for each row type.
                val documentsAdapter = BaseListAdapter<AttachmentItem>(
                    creators = listOf(
                        ViewHolderCreator(AttachmentItem.Document::class.java) { DocumentAttachmentViewHolder(it) },
                        ViewHolderCreator(AttachmentItem.Image::class.java) { ImageAttachmentViewHolder(it) },
                        ViewHolderCreator(AttachmentItem.Uploading::class.java) { UploadingAttachmentViewHolder(it) }
                    )
                )
                adapter = documentsAdapter
                documentsAdapter.submitList(items)
            }
        }
    }
}

/**
 * Builds the menu items from the flags: Reply unless selectable, Forward always, Copy with text or
 * with no attachment, Save with an attachment, and Delete when own and not selectable. Excluded
 * actions are then removed. For example, an own, non-selectable message with an attachment and no
 * text gets Reply, Forward, Save and Delete, which is 4 items.
 */
@Suppress("NestedBlockDepth")
internal fun showPopupMenu(
    view: View,
    hasText: Boolean,
    selectable: Boolean,
    hasAttachment: Boolean,
    isOwn: Boolean,
    onItemSelected: (Int) -> Unit,
    excludedActions: List<Action>
) {
    val menuItems = listOfNotNull(
        MenuItem(
            itemId = Action.REPLY.ordinal,
            title = R.string.chat_message_reply,
            icon = R.drawable.ic_icon_reply
        ).takeIf { selectable.not() },
        MenuItem(
            itemId = Action.FORWARD.ordinal,
            title = R.string.chat_message_forward,
            icon = R.drawable.ic__icon_forward
        ),
        MenuItem(
            itemId = Action.COPY.ordinal,
            title = R.string.chat_message_copy,
            icon = R.drawable.ic_icon_copy
        ).takeIf { hasText || hasAttachment.not() },
        MenuItem(
            itemId = Action.SAVE.ordinal,
            title = R.string.save_button,
            icon = R.drawable.ic_download
        ).takeIf { hasAttachment },
        MenuItem(
            itemId = Action.DELETE.ordinal,
            title = R.string.delete_button,
            icon = R.drawable.ic__icon_trash
        ).takeIf { selectable.not() && isOwn }
    ).filter { item ->
        val allExcludedActions = excludedActions.map { it.ordinal }
        // Items are matched by ordinal, because each itemId is its Action's ordinal.
        allExcludedActions.contains(item.itemId).not()
    }
    // The number of items sets the height the popup needs, which drives the anchor choice below.
    val itemsAmount = menuItems.size
    // Picks the popup anchor. With 3 items the menu needs 3 × 48dp = 144dp. If neither the space
    // above nor the space below the row exceeds that, a 10dp strip at max(top, parent top) is
    // used. Otherwise the anchor copies the view's bounds. Any exception, such as a parent that is
    // not a View or ViewGroup, falls back to the view itself.
    val anchor: View = try {
        // View coordinates are moved into the grandparent's space by adding the parent's top.
        // Example: parent top 100 and bottom 700, view top 20 and bottom 120 give top 120, bottom
        // 220, topSpace 20 and bottomSpace 480.
        val parentLayout = view.parent.parent as ViewGroup
        val popupItemHeight = 48.dpToPx()
        val heightRequired = popupItemHeight * itemsAmount
        var top = view.top + (view.parent as View).top
        var bottom = view.bottom + (view.parent as View).top
        val topSpace = top - (view.parent as View).top
        val bottomSpace = (view.parent as View).bottom - bottom
        // An anchor left by an earlier popup is removed first, so only one view with the
        // fakeAnchor id is kept in the layout.
        parentLayout.findViewById<View?>(R.id.fakeAnchor)?.run { parentLayout.removeView(this) }
        val fakeAnchor = View(view.context).apply {
            id = R.id.fakeAnchor
        }
        if (bottomSpace <= heightRequired && topSpace <= heightRequired) {
            fakeAnchor.x = (view.left + (view.parent as View).left).toFloat()
            // max clamps the strip to the parent's top when the row is partly scrolled above it,
            // so that view.top is negative.
            fakeAnchor.y = max(top, (view.parent as View).top).toFloat()
            fakeAnchor.layoutParams = ViewGroup.LayoutParams(view.width, 10.dpToPx())
        } else {
            fakeAnchor.x = (view.left + (view.parent as View).left).toFloat()
            fakeAnchor.y = top.toFloat()
            fakeAnchor.layoutParams = ViewGroup.LayoutParams(view.width, view.height)
        }
        parentLayout.addView(fakeAnchor)
        fakeAnchor
    } catch (e: Exception) {
        view
    }
    // Own messages open the popup toward the right, and other messages toward the left.
    PopupMenu(view.context, anchor, if (isOwn) Gravity.RIGHT else Gravity.LEFT).apply {
        menuItems.forEach {
            menu.add(Menu.NONE, it.itemId, Menu.NONE, it.title).setIcon(it.icon)
        }
        forceMenuIcons()
        setOnMenuItemClickListener {
            // Returning true marks the click as handled.
            onItemSelected(it.itemId)
            true
        }
        show()
    }
}

/**
 * Always treats the message as having an attachment and excludes nothing. So Save always appears,
 * and Copy appears only when hasText is true.
 */
internal fun showDefaultPopupMenu(
    view: View,
    hasText: Boolean,
    selectable: Boolean,
    isOwn: Boolean,
    onItemSelected: (Int) -> Unit
) {
    showPopupMenu(
        view = view,
        hasText = hasText,
        selectable = selectable,
        hasAttachment = true,
        isOwn = isOwn,
        onItemSelected = onItemSelected,
        excludedActions = emptyList()
    )
}

/**
 * The colours of a message row from another sender, in the order [ChatOtherViewHolder] names them.
 */
@JvmName("bindOtherItemColors")
internal fun LayoutMessageBinding.bindItemColors(
    backgroundColor: Int,
    foregroundColor: Int,
    forwardColor: Int,
    replyColor: Int,
    replyAccentColor: Int,
    replyTextColor: Int,
    playerSeekbarColor: Int
) = bindItemColors(this, backgroundColor, foregroundColor, forwardColor, replyColor, replyAccentColor, replyTextColor, playerSeekbarColor)

/**
 * Binds a message from another sender; the slider colours are the resource colours of its
 * attachments.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
internal fun LayoutMessageBinding.bindMessage(
    item: ChatItem.MessageOther,
    foregroundColor: Int,
    onLayoutUpdate: (MessageItem) -> Unit,
    onClick: (String) -> Unit,
    sliderTextColor: Int,
    sliderTrackColor: Int,
    visualizerMessageColor: Int,
    showSlider: Boolean,
    onAttachmentClick: (Action, MessageAttachment) -> Unit
) = bindMessage(
    binding = this,
    able = item,
    linkColor = foregroundColor,
    onImageLoaded = onLayoutUpdate,
    onLinkClick = onClick,
    foregroundColor = sliderTextColor,
    rootBackgroundColor = sliderTrackColor,
    backgroundColor = visualizerMessageColor,
    isOwn = false,
    onAttachmentAction = onAttachmentClick
)

/**
 * Keeps only the elements that are MessageAttachment. A null list stays null, which hides the
 * view.
 */
@Suppress("LongParameterList")
@JvmName("bindPayloadAttachments")
internal fun RecyclerView.bindAttachments(
    attachments: List<android.os.Parcelable>?,
    hideAttachments: Boolean,
    onLayoutUpdate: () -> Unit,
    attachmentTextColor: Int,
    backgroundResId: Int,
    backgroundTopResId: Int,
    onAttachmentClick: (MessageAttachment) -> Unit,
    onAttachmentLongClick: (View, MessageAttachment) -> Unit
) = bindAttachments(
    list = attachments?.filterIsInstance<MessageAttachment>(),
    hide = hideAttachments,
    onImageLoaded = onLayoutUpdate,
    foregroundColor = attachmentTextColor,
    rootBackgroundColor = backgroundResId,
    backgroundColor = backgroundTopResId,
    onClick = onAttachmentClick,
    onLongClick = onAttachmentLongClick
)

/**
 * The popup of an attachment of another sender's message: never an own message, so Delete is not
 * offered.
 */
@JvmName("showAttachmentPopupMenu")
internal fun View.showDefaultPopupMenu(
    copyOption: Boolean,
    removeShareOption: Boolean,
    deleteAttachmentOption: Boolean,
    onItemSelected: (Int) -> Unit
) = showDefaultPopupMenu(this, copyOption, removeShareOption, deleteAttachmentOption, onItemSelected)
