// The coroutine base classes are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.evvoto.chat.core.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.evvoto.chat.app.api.apis.NonAuthRestControllerApi
import org.evvoto.chat.app.api.apis.UsersRestControllerApi
import org.evvoto.chat.app.api.models.UserReferralActivityRequest
import org.evvoto.chat.core.domain.ReferralActivity

/**
 * Reports one referral activity. WF_DASHBOARD goes through the users API and every other activity
 * through the non-auth API, with the same request body.
 */
internal class RestApiImplPostReferral2(
    val activity: ReferralActivity,
    val restApi: RestApiImpl,
    val activityType: UserReferralActivityRequest.ReferralActivityEnum,
    val referralValue: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), kotlin.jvm.functions.Function1<Continuation<Unit>, Any?> {

    /**
     * 0 means not started. 1 or 2 records which request is pending, so a resume only checks that
     * request's result.
     */
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Continuation<Unit>): Any? {
        // Each invocation builds a fresh instance, so reusing this lambda always starts again at
        // label 0.
        return RestApiImplPostReferral2(
            activity,
            restApi,
            activityType,
            referralValue,
            completion as Continuation<Any?>
        ).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                when (activity) {
                    ReferralActivity.WF_DASHBOARD -> {
                        val api: UsersRestControllerApi = restApi.usersApi
                        val body: UserReferralActivityRequest = UserReferralActivityRequest(
                            activityType,
                            referralValue
                        )
                        // Set before the call, because a suspended call resumes this same object
                        // and must find the new state.
                        label = 1
                        if (api.collectUsersActivityFromReferralLink(body, this) === suspended) {
                            return suspended
                        }
                    }
                    else -> {
                        val api: NonAuthRestControllerApi = restApi.nonAuthApi
                        val body: UserReferralActivityRequest = UserReferralActivityRequest(
                            activityType,
                            referralValue
                        )
                        label = 2
                        if (api.referralActivity(body, this) === suspended) {
                            return suspended
                        }
                    }
                }
            }
            // Rethrows a failure from either request. Any response value is dropped.
            1, 2 -> result.getOrThrow()
            else            -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
