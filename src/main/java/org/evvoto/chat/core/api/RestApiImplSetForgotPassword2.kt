// The coroutine base classes are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.evvoto.chat.core.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.evvoto.chat.app.api.apis.NonAuthRestControllerApi
import org.evvoto.chat.app.api.models.ResetPasswordRequest

/**
 * Sends one password-reset request through the non-auth API. The response is dropped.
 */
internal class RestApiImplSetForgotPassword2(
    val restApi: RestApiImpl,
    val userEmail: String?,
    val resetToken: String?,
    completion: Continuation<Any?>?
) :
    SuspendLambda(1, completion), kotlin.jvm.functions.Function1<Continuation<Unit>, Any?> {
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Continuation<Unit>): Any? {
        // A new instance per invocation keeps each run's label separate.
        return RestApiImplSetForgotPassword2(restApi, userEmail, resetToken, completion as Continuation<Any?>)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val api: NonAuthRestControllerApi = restApi.nonAuthApi
                // A null email or token is passed through unchanged; no check happens here.
                val request: ResetPasswordRequest = ResetPasswordRequest(userEmail, resetToken)
                // Set before the call so a resume checks this request's result.
                label = 1
                if (api.resetPassword(request, this) === suspended) {
                    return suspended
                }
            }
            // Rethrows a failed reset.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
