// The coroutine base classes are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.evvoto.chat.core.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.evvoto.chat.app.api.apis.InviteUsersRestControllerApi
import org.evvoto.chat.app.api.models.InviteRoomRequest

/**
 * Sends one invitation request that pairs the user ids with the room ids. The response is dropped.
 */
internal class RestApiImplSendInvitation2(
    val restApi: RestApiImpl,
    val userIds: List<String?>?,
    val roomIds: List<String?>?,
    completion: Continuation<Any?>?
) :
    SuspendLambda(1, completion), kotlin.jvm.functions.Function1<Continuation<Unit>, Any?> {
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Continuation<Unit>): Any? {
        // A new instance per invocation keeps each run's label separate.
        return RestApiImplSendInvitation2(restApi, userIds, roomIds, completion as Continuation<Any?>)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val api: InviteUsersRestControllerApi = restApi.inviteUsersApi
                // The middle field is always null here. Both lists go out as given, including null
                // or empty.
                val request: InviteRoomRequest = InviteRoomRequest(userIds, null, roomIds)
                // Set before the call so a resume checks this request's result.
                label = 1
                if (api.inviteToRoom(request, this) === suspended) {
                    return suspended
                }
            }
            // Rethrows a failed invite.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
