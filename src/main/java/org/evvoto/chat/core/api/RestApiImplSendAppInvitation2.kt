// The coroutine base classes are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.evvoto.chat.core.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.evvoto.chat.app.api.apis.InviteUsersRestControllerApi
import org.evvoto.chat.app.api.models.InviteEmailRequest

/**
 * Sends one email invitation request for the whole list. The response is dropped.
 */
internal class RestApiImplSendAppInvitation2(
    val restApi: RestApiImpl,
    val invitees: List<String?>?,
    completion: Continuation<Any?>?
) :
    SuspendLambda(1, completion), kotlin.jvm.functions.Function1<Continuation<Unit>, Any?> {
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Continuation<Unit>): Any? {
        // A new instance per invocation keeps each run's label separate.
        return RestApiImplSendAppInvitation2(restApi, invitees, completion as Continuation<Any?>)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val api: InviteUsersRestControllerApi = restApi.inviteUsersApi
                // The list goes out as given, so a null, empty or duplicated entry is not filtered
                // here.
                val request: InviteEmailRequest = InviteEmailRequest(invitees)
                // Set before the call so a resume checks this request's result.
                label = 1
                if (api.inviteByEmail(request, this) === suspended) {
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
