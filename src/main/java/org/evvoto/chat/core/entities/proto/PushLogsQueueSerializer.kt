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

    val defaultQueue = DeliveryLogsQueue.getDefaultInstance()

    override val defaultValue: DeliveryLogsQueue
        get() = defaultQueue

    override suspend fun readFrom(input: InputStream): DeliveryLogsQueue {

        try {
            return DeliveryLogsQueue.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Lets DataStore treat unparsable bytes as corruption, not a generic read failure.
            throw CorruptionException("Cannot read PushDeliveryLog from proto", exception)
        }
    }

    override suspend fun writeTo(t: DeliveryLogsQueue, output: OutputStream) {

        t.writeTo(output)
    }

}

// Predefined operations
suspend fun addPushLog(store: DataStore<DeliveryLogsQueue>, logId: Int, deviceToken: String, status: Int, recipient: String, message: String) = store.updateData { logsQueue ->
    logsQueue.toBuilder().apply {
        val pushLog = PushDeliveryLog.newBuilder().apply {
            setLogId(logId)
            setTitle(deviceToken)
            setUserId(status)
            setUserData(recipient)
            setPushData(message)

        }.build()

        // Keyed by logId, so reusing an id replaces the earlier entry.
        putLogQueue(logId, pushLog)
    }.build()
}

suspend fun clearAll(store: DataStore<DeliveryLogsQueue>) = store.updateData {
    it.toBuilder().apply {
        // Resets every field of the queue, leaving content equal to the default instance.
        this.clear()
    }.build()
}
