package org.evvoto.chat.core.api

/**
 * The server whose data the app keeps; its id names the storage migration key.
 */
enum class ConfigurationBuilder(val serverId: String) {
    SERVER("v2")
}
