package org.evvoto.chat

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    private fun push(link: String) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.notification.title", "Ann")
        putString("gcm.notification.body", "Hello")
        putString("link", link)
    })

    private val notifications
        get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun chatPushOpensItsLinkUnlessThatChatIsOpen() {
        val service = Robolectric.setupService(PushMessagingService::class.java)

        service.activeChatProvider.setActiveChat(7L, this)
        service.onMessageReceived(push("evvoto://app.chat/7"))
        assertTrue(notifications.isEmpty())

        service.onMessageReceived(push("evvoto://app.chat/8"))
        val opened = shadowOf(notifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("evvoto://app.chat/8", opened.dataString)
    }
}
