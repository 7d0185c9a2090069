/*
 * Handles Firebase push delivery. For each incoming intent it logs the raw payload in the
 * background. When the payload's link points at host app.chat and the device is online, it also
 * starts a sync of that chat, then passes the intent to the base class. onMessageReceived shows a
 * notification for messages with a notification part, unless the linked chat is the one
 * activeChatProvider reports as open. Tapping the notification opens MainActivity.
 */
package org.evvoto.chat

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.net.Uri
import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.zalretix.commons.zalretix_commons.helpers.Loggable
import org.zalretix.commons.zalretix_commons.helpers.LoggableImpl
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.api.UserDataProvider
import org.evvoto.chat.core.entities.ActiveChatProvider
import org.evvoto.chat.core.entities.NetworkStateProvider
import org.evvoto.chat.core.entities.PushLogger
import timber.log.Timber

@AndroidEntryPoint
class PushMessagingService : Hilt_PushMessagingService(), Loggable {
    @Inject lateinit var userDataProvider: UserDataProvider
    @Inject lateinit var pushLogger: PushLogger
    @Inject lateinit var activeChatProvider: ActiveChatProvider
    @Inject lateinit var api: Api
    val logger = LoggableImpl("PushMessagingService", true)
    override fun log(message: String) {
        logger.log(message)
    }

    /**
     * Runs for every delivered intent, before super.handleIntent dispatches it to
     * onMessageReceived.
     */
    override fun handleIntent(intent: Intent?) {
        intent?.extras?.let { bundle ->
            val dataObject = RemoteMessage(bundle).data
            val link: String? = (dataObject as ArrayMap<*,*>)["link"] as String?
            val deeplinkUri: Uri? = if(link != null) Uri.parse(link) else null
            // Logging runs in its own IO scope and swallows any exception, so logging failures
            // don't reach the handling below.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    pushLogger.logPush(
                        applicationContext,
                        "PUSH NOTIFICATION FROM Android: ",
                        userDataProvider.id,
                        userDataProvider.toString(),
                        bundle.toString()
                    )
                } catch (e: java.lang.Exception) {
                    // do nothing
                }
            }

            if (deeplinkUri?.host == "app.chat") {
                deeplinkUri?.lastPathSegment?.let { chatIdStr ->
                    val chatId: Long = chatIdStr.toLong()

                    // The sync is only attempted when a network connection is reported, and its
                    // errors are ignored.
                    if (NetworkStateProvider.isNetworkConnected(this.applicationContext)) {
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                api.syncChats(listOf(chatId), false)
                            } catch (e: Exception) {
                                // ignore
                            }
                        }
                    }
                }
            }
        }

        super.handleIntent(intent)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        log("onMessageReceived $message")
        // Data-only messages without a notification part produce no notification here.
        message.notification?.also {
            val dataObject = message.data
            val link: String? = (dataObject as ArrayMap<*,*>)["link"] as String?
            val deeplinkUri: Uri? = if(link != null) Uri.parse(link) else null
            // Example: with activeChatId 42 and a link ending in /42, the two strings match and
            // the method returns without notifying.
            if(deeplinkUri?.host == "app.chat" && activeChatProvider.activeChatId != null) {
                val chatId: String = deeplinkUri?.lastPathSegment ?: ""
                if(chatId == activeChatProvider.activeChatId.toString()) {
                   log("message ignored because chat is active")
                    return
                }
            }

            val pushLogs = Timber.tag("PushLogs")
            pushLogs.d("Received PN")

            // Recent Android versions require PendingIntent mutability to be declared; this one is
            // immutable.
            val notifBuildFlags = PendingIntent.FLAG_IMMUTABLE
            // Posts to channel id DEFAULT; on Android 8 and later that channel must exist, or the
            // notification is not shown.
            val notifBuilder = NotificationCompat.Builder(this, "DEFAULT")
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(it.title)
                .setContentText(it.body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
            val intent = Intent(this, MainActivity::class.java)

            // A deep link clears the task and opens MainActivity as its new root, with ACTION_VIEW
            // and the link as data. Without a link, an existing MainActivity is brought forward
            // and reused.
            if(deeplinkUri != null) {
                intent.flags =  FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK
                intent.action = Intent.ACTION_VIEW
                intent.data = deeplinkUri
            } else {
                intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
            }
            val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, intent, notifBuildFlags)

            notifBuilder.setContentIntent(pendingIntent)

            val notification = notifBuilder.build()
            // Notification id 0 is reused, so each new notification replaces the one shown before.
            getSystemService(NotificationManager::class.java)?.notify(0, notification)
     }
    }

    /**
     * Only logs that a token arrived; the token is not stored or sent here.
     */
    override fun onNewToken(token: String) {
        log("onNewToken token received")
    }

}
