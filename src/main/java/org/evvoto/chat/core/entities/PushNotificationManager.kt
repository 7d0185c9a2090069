/*
 * Declares the suspending lookup of a push token string.
 */
package org.evvoto.chat.core.entities

interface PushNotificationManager {

    suspend fun fetchToken(): String
}
