package org.evvoto.chat.core.entities.proto.migration

import android.content.Context
import androidx.datastore.core.DataMigration
import com.chibatching.kotpref.PreferencesProvider
import org.evvoto.chat.core.ProtoPermissions

/**
 * Runs before the permissions DataStore's first read. No preferences model of this app keeps
 * permissions, so there is nothing to carry over and the store starts from its default.
 */
internal class PermissionsMigration(context: Context, preferencesProvider: PreferencesProvider) {
    val dataMigration = object : DataMigration<ProtoPermissions> {
        override suspend fun shouldMigrate(currentData: ProtoPermissions) = false
        override suspend fun migrate(currentData: ProtoPermissions) = currentData
        override suspend fun cleanUp() = Unit
    }
}
