/*
 * Feeds lists of maps, shaped as WAMP notification payloads, to EventProcessorImpl, which parses
 * each map into a WampNotificationEvent and hands it to its processors. Two processors are
 * registered. ChatSubscriberRemovedProcessorImpl changes the chats in the in-memory database, and
 * a recorder keeps each event it receives in handled. The tests can therefore check both the
 * parsed event and its effect on stored chats.
 */
package org.evvoto.chat.core.entities

import android.app.Application
import androidx.room.Room
import com.google.common.collect.ImmutableSet
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.db.AppDatabase
import org.evvoto.chat.core.db.ChatRepositoryImpl
import org.evvoto.chat.core.db.toUniversalDao
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.core.domain.MessageType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * WAMP notifications as AutobahnWampImpl hands them on: parsed by EventProcessorImpl and handled by
 * the type processors, with the chats in an in-memory database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventProcessorImplTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    /**
     * Uses the same database the chat processor writes to, so the tests read its changes here.
     */
    private val chats = ChatRepositoryImpl(database, database.chatRawDao().toUniversalDao())
    private val handled = mutableListOf<WampNotificationEvent>()
    /**
     * The recorder receives the subscriber-removed event as well, so one event reaches both
     * processors.
     */
    private val processor = EventProcessorImpl(
        ImmutableSet.of(
            ChatSubscriberRemovedProcessorImpl(chats),
            object : EventTypeProcessor {
                override suspend fun process(event: WampNotificationEvent) {
                    handled += event
                }
            }
        ),
        JsonMapperImpl()
    )

    @After
    fun close() = database.close()

    /**
     * A group chat with only the id, name and excerpt set.
     */
    private fun chat(id: Long) = Chat(
        id = id, avatarUid = null, created = null, description = null, groupChat = true, lastActivity = null,
        lastActivityTime = null, lastMessageExcerpt = "hi", lastMessageTimestamp = null,
        lastMessageExcerptAuthorId = null, lastMessageExcerptEncrypted = null, name = "Team",
        lastMessageContainsAttachment = null, chatRoomStatus = null, unreadCount = null, userRole = null,
        users = null, authorId = null, companyId = null, sendReadReceipts = true, isGlobalChat = false
    )

    @Test
    fun chatNotificationBecomesMessageWithItsReplyParent() = runBlocking {
        // The values are plain JSON types: ints for ids and time, and a list of maps for
        // attachments.
        processor.processEvents(
            listOf(
                mapOf(
                    "notificationType" to "CHAT", "messageId" to "m1", "messageType" to "REPLY",
                    "message" to "yes", "authorId" to 7, "chatroomId" to 3, "timestamp" to 100,
                    "parentMessageUuid" to "p1", "parentMessageText" to "coming?", "parentAuthorId" to 9,
                    "parentAuthorName" to "Ann Lee Smith",
                    "attachments" to listOf(mapOf("id" to "a1", "filename" to "f.png", "height" to 0, "width" to 20))
                )
            )
        )

        // The recorder got the parsed event, and the Chat case carries the mapped message.
        val message = (handled.single() as WampNotificationEvent.Chat).message
        assertEquals("m1", message.messageUuid)
        assertEquals(MessageType.REPLY, message.messageType)
        assertEquals(7, message.author?.id)
        // The chatroomId of 3 arrives as an Int and comes out as a Long.
        assertEquals(3L, message.chatroomId)
        assertEquals(100L, message.timeClientSent)
        val attachment = message.attachments!!.single()
        assertEquals("a1", attachment.uuid)
        assertEquals(listOf("a1", "a1"), attachment.image?.uuids)
        // A height of 0 becomes null, while a width of 20 is kept.
        assertNull(attachment.height)
        assertEquals(20, attachment.width)
        val parent = message.parent!!
        assertEquals("p1", parent.messageUuid)
        assertEquals("coming?", parent.message)
        // The parent author's name is split at the first space: the first word is the first name
        // and the rest the last name.
        assertEquals("Ann", parent.author?.firstName)
        assertEquals("Lee Smith", parent.author?.lastName)
    }

    @Test
    fun removedSubscriberLosesTheChatAndBadNotificationsAreSkipped() = runBlocking {
        chats.insertArray(arrayOf(chat(3), chat(4)))

        // An unknown type and an empty list are skipped without throwing, so only the third call
        // reaches the recorder.
        processor.processEvents(listOf(mapOf("notificationType" to "NOT_A_TYPE")))
        processor.processEvents(emptyList())
        processor.processEvents(listOf(mapOf("notificationType" to "CHAT_SUBSCRIBER_REMOVED", "chatroomId" to 3, "userId" to 7)))

        assertTrue(handled.single() is WampNotificationEvent.ChatSubscriberRemoved)
        // Removing the subscriber from chat 3 deletes that chat from the database, and chat 4
        // stays.
        assertEquals(listOf(4L), chats.getSnapshot()!!.map { it.id })
    }
}
