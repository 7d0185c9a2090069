/*
 * Removes every per-room permission entry but keeps the stored user permission list.
 */
package org.evvoto.chat.core.entities.proto

import androidx.datastore.core.DataStore
import org.evvoto.chat.core.ProtoPermissions

suspend fun DataStore<ProtoPermissions>.setAllPermissions() = this.updateData {
    it.toBuilder().apply {
        clearRoomsPermissions()
    }.build()
}
