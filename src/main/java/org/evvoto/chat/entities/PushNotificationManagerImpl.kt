/*
 * Wraps Firebase Messaging's callback-based token request in a suspending call. The call returns
 * the registration token or throws.
 */
package org.evvoto.chat.entities

import com.google.firebase.messaging.FirebaseMessaging
import org.evvoto.chat.core.entities.PushNotificationManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 * Implementation of utils for Firebase push notifications.
 */
internal class PushNotificationManagerImpl : PushNotificationManager {

    override suspend fun fetchToken(): String = suspendCoroutine { cont ->
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    val token = it.result.toString()
                    Timber.d("pushToken: $token")
                    cont.resume(token)
                } else {
                    // The coroutine fails with the task's exception, or with a RuntimeException
                    // when the task has none. Callers therefore never receive a missing token as a
                    // value.
                    cont.resumeWithException(it.exception ?: RuntimeException("Token obtaining failed"))
                }
            }
    }
}
