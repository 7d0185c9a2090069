/*
 * Start-up step that registers the default and download notification channels, each with a
 * localized name and description at default importance. run does nothing below Android O, where
 * channels don't exist. createChannel builds a NotificationChannel directly, so it must only be
 * called on O or later.
 */
package org.evvoto.chat.entities

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import de.evvoto.app.R
import org.evvoto.chat.core.entities.AppInit

class NotificationChannelInit(
    val context: Context,
) : AppInit {
    override fun run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(
                R.string.channel_default_name,
                R.string.channel_default_description,
                NotificationChannels.DEFAULT
            )
            createChannel(
                R.string.channel_download_name,
                R.string.channel_download_description,
                NotificationChannels.DOWNLOAD
            )
        }
    }

    fun createChannel(
        @StringRes nameRes: Int,
        @StringRes descriptionRes: Int,
        channel: String,
    ) {
        val name = context.getString(nameRes)
        val description = context.getString(descriptionRes)
        val importance: Int = NotificationManager.IMPORTANCE_DEFAULT

        val ch = NotificationChannel(channel, name, importance)
        ch.description = description

        // Register the channel with the system
        val notificationManager =
            context.getSystemService(NotificationManager::class.java) as NotificationManager
        // The system accepts registering an existing channel id again: it updates the name and
        // description but keeps the user's importance settings.
        notificationManager.createNotificationChannel(ch)
    }
}
