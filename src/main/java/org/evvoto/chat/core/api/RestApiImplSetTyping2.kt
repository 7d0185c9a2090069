// The coroutine base classes are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.evvoto.chat.core.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.evvoto.chat.app.api.apis.NotificationRestControllerApi
import org.evvoto.chat.app.api.models.KeyboardTypingStatusRequest

/**
 * Sends one typing-status update for a room. The response is dropped.
 */
internal class RestApiImplSetTyping2(
    val restApi: RestApiImpl,
    val roomId: Long,
    val typing: Boolean,
    completion: Continuation<Any?>?
) :
    SuspendLambda(1, completion), kotlin.jvm.functions.Function1<Continuation<Unit>, Any?> {
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Continuation<Unit>): Any? {
        // A new instance per invocation keeps each run's label separate.
        return RestApiImplSetTyping2(restApi, roomId, typing, completion as Continuation<Any?>)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val api: NotificationRestControllerApi = restApi.notificationApi
                // The session id is read on each run, not captured when the lambda is built.
                val sessionId: String = restApi.sessionProvider.getSessionId()
                val request: KeyboardTypingStatusRequest =
                    KeyboardTypingStatusRequest(roomId.toInt(), typing, sessionId)
                label = 1
                if (api.sendTypingStatus(request, this) === suspended) {
                    return suspended
                }
            }
            // Rethrows a failed status update.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
