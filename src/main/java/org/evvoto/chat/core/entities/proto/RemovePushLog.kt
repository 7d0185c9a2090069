/*
 * Deletes one delivery log by its map key inside updateData; other entries are kept.
 */
package org.evvoto.chat.core.entities.proto

import androidx.datastore.core.DataStore
import org.evvoto.chat.core.DeliveryLogsQueue

suspend fun DataStore<DeliveryLogsQueue>.removePushLog(logId: Int) = this.updateData { logsQueue ->
    logsQueue.toBuilder().apply {

        removeLogQueue(logId)


    }.build()
}
