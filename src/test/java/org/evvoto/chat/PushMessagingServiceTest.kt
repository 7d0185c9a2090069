/*
 * Tests the push service in a signed-in app. A colleague account creates a chat with a fresh user
 * and posts a message, then that user signs in and pushes are handed straight to
 * PushMessagingService. A push whose link names the chat marked active posts nothing, while a push
 * for another chat posts a notification. That notification's intent is then started, and the chat
 * screen must show the colleague's message.
 */
package org.evvoto.chat

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import de.evvoto.app.R
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.idleUntil
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.screen
import org.evvoto.chat.flow.authenticated.dashboard.SignedInApp.topNav
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatFragment
import org.evvoto.chat.flow.authenticated.dashboard.chats.chat.ChatOtherViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push with a notification is shown, and tapping it opens its link in MainActivity; a push for
 * the chat that is open now is not shown.
 */
@RunWith(AppStartRunner::class)
class PushMessagingServiceTest {

    companion object {
        /**
         * Runs once before all tests, so every test in the class shares one backend. Each test
         * makes new accounts to keep its data apart.
         */
        @BeforeClass
        @JvmStatic
        fun backend() = SignedInApp.start()
    }

    /**
     * The link extra becomes the notification intent's data, as the asserts below check.
     */
    private fun push(link: String) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.notification.title", "Ann")
        putString("gcm.notification.body", "Hello")
        putString("link", link)
    })

    private val notifications
        get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    /** A9 and A4: a colleague's message pushed to the signed-in user; its tap opens that chat with the message. */
    @Test
    fun chatPushOpensItsChatUnlessThatChatIsOpen() {
        val email = SignedInApp.newAccount()
        val colleague = SignedInApp.backendApi(SignedInApp.newAccount())
        // A one-to-one chat: the signed-in user is the only other member, and both boolean flags
        // are false.
        val chatId = runBlocking { colleague.createChat("", "", listOf(SignedInApp.backendUser(email).id), null, false, false) }.id
        // The nanoTime suffix keeps the message's client id unique on the shared backend.
        runBlocking { colleague.sendMessage(chatId, null, "Hello", "m-${System.nanoTime()}", false, null, null, null, null) }
        SignedInApp.signIn(email)
        val service = Robolectric.setupService(PushMessagingService::class.java)

        // chatId + 1 is any chat other than the one created. Marking it active suppresses the push
        // whose link names it.
        service.activeChatProvider.setActiveChat(chatId + 1, this)
        service.onMessageReceived(push("evvoto://app.chat/${chatId + 1}"))
        assertTrue(notifications.isEmpty())

        // notifications.single() below also proves that the earlier push posted nothing.
        service.onMessageReceived(push("evvoto://app.chat/$chatId"))
        // savedIntent is the intent the PendingIntent wraps. It must target MainActivity with
        // ACTION_VIEW and the push's link as data.
        val opened = shadowOf(notifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("evvoto://app.chat/$chatId", opened.dataString)

        val activity = SignedInApp.startApp(opened)
        // AppStartRunner leaves the app offline, so it is set online only after this start.
        SignedInApp.online()
        // Polls for up to 20 seconds until navigation reaches the chat. The back stack entry's id
        // argument must be the pushed chat.
        idleUntil(20_000) { activity.topNav.currentDestination?.id == R.id.chatFragment }
        assertEquals(chatId, activity.topNav.currentBackStackEntry?.arguments?.getLong("id"))
        val list = (activity.screen as ChatFragment).binding.list
        // Only ChatOtherViewHolder rows are read, so the user's own messages never count.
        fun shown() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<ChatOtherViewHolder>().map { it.binding.layoutMessage.textMessage.text.toString() }
        // drawn() runs each round so the list lays out its rows before they are read.
        idleUntil(20_000) { SignedInApp.drawn(); shown().isNotEmpty() }
        assertEquals(listOf("Hello"), shown())
    }
}
