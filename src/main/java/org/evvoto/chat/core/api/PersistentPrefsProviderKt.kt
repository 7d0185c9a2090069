/*
 * Builds a migration preference key from the configured server id, and falls back to a fixed key
 * if reading that id throws.
 */
@file:JvmName("PersistentPrefsProviderKt")

package org.evvoto.chat.core.api

fun PersistentPrefsProvider.getMigrationKey() : String {

    return try {
        "migration_".plus(ConfigurationBuilder.SERVER.serverId)
    } catch (e : Exception)
    {
        e.printStackTrace()
        "migration_v2"
    }
}
