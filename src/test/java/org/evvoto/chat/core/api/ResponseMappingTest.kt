/*
 * Parses JSON strings with the Moshi instance from GeneratedCodeConverters. The parsed responses
 * go to toMessage, toChat and toUserFromExtendedResponse, and the tests check the domain objects
 * that come out. Neither the network nor a Robolectric runtime is used, so this runs as a plain
 * JUnit test.
 */
package org.evvoto.chat.core.api

import com.squareup.moshi.Types
import org.evvoto.chat.app.api.models.ChatMessageResponse
import org.evvoto.chat.app.api.models.ChatResponse
import org.evvoto.chat.app.api.models.ExtendedFilteredUserResponse
import org.evvoto.chat.app.api.tools.GeneratedCodeConverters
import org.evvoto.chat.core.domain.AttachmentStatus
import org.evvoto.chat.core.domain.MessageType
import org.evvoto.chat.core.domain.UserOrganizationRole
import org.evvoto.chat.core.domain.UserStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Responses as the backend sends them go through the generated adapters and the mappers into the
 * domain models the screens show.
 */
class ResponseMappingTest {

    private val moshi = GeneratedCodeConverters.moshi

    @Test
    fun `a reply with an attachment maps to a message`() {
        // unknownKey holds a nested value that no field takes. Parsing still succeeds, so unknown
        // keys are skipped.
        val json = """{"id":"m-2","chatroomId":7,"message":"sure","type":"REPLY","timeClientSent":1700,
            |"timeRead":0,"unknownKey":{"nested":[1,2]},
            |"author":{"id":3,"firstName":"Ann","lastName":"Lee","deleted":false},
            |"parent":{"id":"m-1","chatroomId":7,"message":"lunch?","type":"ORDINARY"},
            |"attachments":[{"uuid":"a-1","filename":"menu.pdf","mimeType":"application/pdf",
            |"sizeInBytes":2048,"status":"UPLOADED","height":0,"width":0}]}""".trimMargin()

        val message = toMessage(moshi.adapter(ChatMessageResponse::class.java).fromJson(json)!!)

        assertEquals("m-2", message.messageUuid)
        assertEquals(MessageType.REPLY, message.messageType)
        assertEquals("Ann Lee", message.author?.fullName)
        assertEquals("lunch?", message.parent?.message)
        // A timeRead of 0 maps to null, not to time zero.
        assertNull(message.timeRead)
        val attachment = message.attachments!!.single()
        assertEquals(AttachmentStatus.UPLOADED, attachment.status)
        assertEquals(2048L, attachment.sizeInBytes)
        // A height of 0 is also read as no height.
        assertNull(attachment.height)
    }

    @Test
    fun `a chat search result maps to chats`() {
        // One user entry has no id. Only ids 3 and 4 come out, so users without an id are dropped,
        // while a deleted user is kept with its flag.
        val json = """[{"id":7,"chatroomId":7,"name":"Lunch","groupChat":true,"unreadCount":2,"sendReadReceipts":true,
            |"author":{"id":3,"firstName":"Ann"},"users":[{"id":3,"firstName":"Ann"},{"firstName":"no id"},
            |{"id":4,"firstName":"Bo","deleted":true}]}]""".trimMargin()
        val type = Types.newParameterizedType(List::class.java, ChatResponse::class.java)

        val chat = moshi.adapter<List<ChatResponse>>(type).fromJson(json)!!.map { toChat(it) }.single()

        assertEquals(7L, chat.id)
        // The author's id becomes authorId as an Int, while the chat id comes out as a Long.
        assertEquals(3, chat.authorId)
        assertEquals(listOf(3, 4), chat.users?.map { it.id })
        assertEquals(true, chat.users?.last()?.deleted)
    }

    @Test
    fun `a global search result keeps the user's status and roles`() {
        // Roles arrive as strings and companies as objects. The mapper turns them into enum values
        // and a list of company ids.
        val json = """{"id":5,"firstName":"Ann","userStatus":"BUSY","userOrganizationRoles":["VK"],"companyList":[{"id":2}]}"""

        val user = toUserFromExtendedResponse(moshi.adapter(ExtendedFilteredUserResponse::class.java).fromJson(json)!!)

        assertEquals(UserStatus.BUSY, user.userStatus)
        assertEquals(listOf(UserOrganizationRole.VK), user.userRole)
        assertEquals(listOf(2), user.companyListIds)
    }
}
