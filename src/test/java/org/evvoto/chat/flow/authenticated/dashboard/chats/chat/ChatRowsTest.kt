/*
 * Binds message rows straight to their view holders, outside any screen, and reads back the texts
 * they show. One test feeds an own message through bind, a click and a payload bind built by
 * isSameAs; the other takes the abuse report's detail holder from allCreators and lays out its
 * inner list by hand so that its child holders exist.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats.chat

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import de.evvoto.app.R
import org.evvoto.chat.core.domain.Message
import org.evvoto.chat.core.domain.MessageType
import org.evvoto.chat.flow.adapters.AbusiveChatDetailItem
import org.evvoto.chat.flow.adapters.AbusiveChatDetailViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.zalretix.commons.zalretix_commons.helpers.StringValue
import unnamed.allCreators

/** The message rows of a conversation, as the chat and the abuse report's detail show them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRowsTest {

    /**
     * Themed with AppTheme so that the inflated layouts can resolve the app's theme attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    /**
     * A detached parent for the holders to inflate into.
     */
    private val parent = FrameLayout(context)

    /**
     * The same text feeds the shown value, the message body and the last field; only uuid, text
     * and deleted vary, and the timestamp is fixed at 1000.
     */
    private fun item(uuid: String, text: String, deleted: Boolean = false) = MessageItem(
        uuid, StringValue.Dynamic(text), 1_000L, null, true, null, null, null, null, null, null, deleted, false,
        Message(uuid, null, null, 1L, text, MessageType.ORDINARY, null, 1_000L, null, null, null, false),
        false, false, null, text
    )

    /**
     * An own message shows its text and the status under it, a tap reports it, and a deletion
     * arrives as a payload that swaps in the deleted text; an unchanged row gives no payload.
     */
    @Test
    fun ownMessageShowsTextAndTurnsDeleted() {
        val actions = mutableListOf<Pair<Action, String>>()
        // Only the action callback records anything; the other callbacks are no-ops.
        val holder = ChatMineViewHolder(parent, {}, false, true, {}, { action, message -> actions += action to message.uuid }, { _, _, _ -> })
        val sent = ChatItem.MessageMine(item("m1", "hello"), false, "Read")
        holder.bind(sent)

        assertEquals("hello", holder.binding.layoutMessage.textMessage.text.toString())
        assertEquals("Read", holder.binding.textUnder.text.toString())
        assertEquals(View.VISIBLE, holder.binding.viewLast.visibility)
        holder.itemView.performClick()
        assertEquals(listOf(Action.CLICK to "m1"), actions)

        // Two equal items still give a Bundle, but one with no payloadData array in it.
        assertNull((sent.isSameAs(ChatItem.MessageMine(item("m1", "hello"), false, "Read")) as Bundle).getParcelableArray("payloadData"))
        val deleted = ChatItem.MessageMine(item("m1", "hello", deleted = true), false, "Read")
        // Comparing the deleted item with the bound one yields the payload; onBind with it
        // replaces the text with the deleted-message string.
        holder.onBind(deleted, deleted.isSameAs(sent) as Bundle)
        assertEquals(context.getString(R.string.chat_message_deleted_message), holder.binding.layoutMessage.textMessage.text.toString())
    }

    /** The report's detail row lists the date title and both sides' messages through allCreators. */
    @Test
    fun abuseDetailListsTheReportedMessages() {
        // The creator's result is untyped, so the holder is cast to the detail type.
        @Suppress("UNCHECKED_CAST")
        val holder = allCreators.first { it.clazz == AbusiveChatDetailItem::class.java }.creator(parent) as AbusiveChatDetailViewHolder
        val messages: List<ChatItem> = listOf(
            ChatItem.Text(StringValue.Dynamic("Today")),
            ChatItem.MessageOther(item("o1", "hi there"), false),
            ChatItem.MessageMine(item("m1", "hello"), false, null),
        )
        holder.bind(AbusiveChatDetailItem(messages))
        // Idled so that work the bind posted to the main looper runs before layout.
        shadowOf(Looper.getMainLooper()).idle()
        val list = holder.binding.messagesList
        // Nothing attaches the list to a window, so it is measured and laid out at 1080 by 1920 by
        // hand; without that it would have no children to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val shown = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.map {
            when (it) {
                is TitleViewHolder -> it.binding.titleText.text.toString()
                is ChatOtherViewHolder -> it.binding.layoutMessage.textMessage.text.toString()
                is ChatMineViewHolder -> it.binding.layoutMessage.textMessage.text.toString()
                else -> it.javaClass.simpleName
            }
        }
        // The rows keep the order of the messages: the title, the other side's message, then the
        // user's.
        assertEquals(listOf("Today", "hi there", "hello"), shown)
    }
}
