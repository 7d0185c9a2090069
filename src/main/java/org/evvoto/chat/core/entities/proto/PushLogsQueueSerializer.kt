/*
 * Serializes the DeliveryLogsQueue protobuf for a DataStore and adds helpers to add log entries or
 * wipe the queue. Entries live in a map keyed by an int. Each helper edits a builder copy of the
 * current queue inside updateData.
 */
package org.evvoto.chat.core.entities.proto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import org.evvoto.chat.core.DeliveryLogsQueue
import org.evvoto.chat.core.PushDeliveryLog

object PushLogsQueueSerializer: Serializer<DeliveryLogsQueue> {

    /**
     * Empty queue returned before anything is stored.
     */
    val defaultQueue = DeliveryLogsQueue.getDefaultInstance()

    override val defaultValue: DeliveryLogsQueue
        get() = defaultQueue

    override suspend fun readFrom(input: InputStream): DeliveryLogsQueue {

        try {
            return DeliveryLogsQueue.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Parse errors are rethrown as CorruptionException so DataStore treats the file as
            // corrupt.
            throw CorruptionException("Cannot read PushDeliveryLog from proto", exception)
        }
    }

    override suspend fun writeTo(t: DeliveryLogsQueue, output: OutputStream) {

        t.writeTo(output)
    }

}

// Predefined operations
suspend fun DataStore<DeliveryLogsQueue>.addPushLog(pushLogKey: Int, pushMessageId: String, userId: Int, userData: String, pushData: String) = updateData { logsQueue ->
    logsQueue.toBuilder().apply {
        val pushLog = PushDeliveryLog.newBuilder().apply {
            setLogId(pushLogKey)
            // The title field is filled from pushMessageId.
            setTitle(pushMessageId)
            setUserId(userId)
            setUserData(userData)
            setPushData(pushData)

        }.build()

        // The key is both the map key and logId; adding with an existing key replaces that entry.
        putLogQueue(pushLogKey, pushLog)
    }.build()
}

suspend fun DataStore<DeliveryLogsQueue>.clearAll() = updateData {
    it.toBuilder().apply {
        // clear() resets every field, so the stored queue becomes equal to the empty default.
        this.clear()
    }.build()
}
