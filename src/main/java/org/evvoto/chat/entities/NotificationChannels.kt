/*
 * Channel id constants that NotificationChannelInit registers as notification channels.
 */
package org.evvoto.chat.entities

class NotificationChannels {
    companion object {
        const val DOWNLOAD = "DOWNLOAD"
        const val DEFAULT = "DEFAULT"
    }
}
