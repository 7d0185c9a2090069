/*
 * Sends push-delivery logs to the api and falls back to a DataStore queue when offline or when
 * sending throws. logPush is the single entry point: it either calls the api or stores the log
 * through saveToQueue. logEnqueued drains the queue by snapshotting and clearing it, then passing
 * every stored entry back through logPush. Entries that fail again are simply re-queued. clean
 * empties the queue without sending anything.
 */
package org.evvoto.chat.entities

import android.content.Context
import androidx.datastore.core.DataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.evvoto.chat.core.DeliveryLogsQueue
import org.evvoto.chat.core.api.Api
import org.evvoto.chat.core.entities.NetworkStateProvider
import org.evvoto.chat.core.entities.PushLogger
import org.evvoto.chat.core.entities.proto.addPushLog
import org.evvoto.chat.core.entities.proto.clearAll
import timber.log.Timber

/**
 * Implementation of logging delivered push notifications.
 *
 * Will try to save logs in the queue, if network works it will empty queue.
 */
internal class PushLoggerImpl(
    private val api: Api,
    private val dataStore: DataStore<DeliveryLogsQueue>,
) : PushLogger {

    override suspend fun logEnqueued(ctx: Context) {
        var snapshot: DeliveryLogsQueue? = null
        runBlocking {
            Timber.tag("EvvotoLogs").d("Clearing Enqueued push logs")
            // The copy is taken and the queue is cleared inside one update. Logs that logPush
            // re-queues later therefore land in the emptied queue and are kept.
            dataStore.updateData { current ->
                snapshot = current
                current.toBuilder().clear().build()
            }
        }
        // The snapshot is set inside the update transform, which has already run by the time
        // runBlocking returns.
        val queue = snapshot!!.logQueueMap
        if (queue.isEmpty()) {
            Timber.tag("EvvotoLogs").d("Enqueued push logs are empty, skip")
            return
        }

        // The map key is not used. Each entry goes through the normal connectivity check and
        // fallback again.
        queue.forEach { (i, notification) ->
            runBlocking {
                logPush(
                    ctx,
                    notification.title,
                    notification.userId,
                    notification.userData,
                    notification.pushData,
                )
            }
        }
    }

    private suspend fun saveToQueue(
        pushMessageId: String,
        userId: Int,
        userData: String,
        pushData: String,
    ) {
        // The key comes from pushData and userId, so repeating the same push for the same user
        // yields the same key. For example, "abc" and 5 both times hash "abc-5".
        val hash = "$pushData-$userId".hashCode()
        dataStore.addPushLog(
            pushLogKey = hash,
            pushMessageId = pushMessageId,
            userId = userId,
            userData = userData,
            pushData = pushData,
        )
    }

    override suspend fun clean() {
        runBlocking(Dispatchers.IO) {
            dataStore.clearAll()
        }
    }

    override suspend fun logPush(
        ctx: Context,
        pushMessageId: String,
        userId: Int,
        userData: String,
        pushData: String,
    ) {
        // When offline, the api is never called.
        if (!NetworkStateProvider.isNetworkConnected(ctx)) {
            Timber.tag("EvvotoLogs").i("Network disconnected, saving push log to queue")
            saveToQueue(pushMessageId, userId, userData, pushData)
            return
        }

        try {
            Timber.tag("EvvotoLogs").d("Network connected, trying to log push")
            // The payload order is message id, user data, then push data.
            api.sendPushLog(
                listOf<String>(pushMessageId, userData, pushData),
                userId,
            )
        } catch (e: Exception) {
            Timber.tag("EvvotoLogs")
                .w("Network connected, exception during log, saving to queue")
            e.printStackTrace()
            // Any exception from the api keeps the log for the next logEnqueued call.
            saveToQueue(pushMessageId, userId, userData, pushData)
        }
    }
}
