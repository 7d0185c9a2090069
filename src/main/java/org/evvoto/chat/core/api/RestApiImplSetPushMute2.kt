// The coroutine base classes are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.evvoto.chat.core.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.evvoto.chat.app.api.apis.UserConfigRestControllerApi
import org.evvoto.chat.app.api.models.ConfigRequestTargetType
import org.evvoto.chat.app.api.models.ConfigRequestType

/**
 * Chooses one of four calls. Labels 1 to 4 stand for muteTarget, muteType, unmuteTarget and
 * unmuteType.
 */
internal class RestApiImplSetPushMute2(
    val muted: Boolean,
    val id: Int?,
    val restApi: RestApiImpl,
    val targetType: ConfigRequestTargetType.TypeEnum,
    val requestType: ConfigRequestType.TypeEnum,
    completion: Continuation<Any?>?
) :
    SuspendLambda(1, completion), kotlin.jvm.functions.Function1<Continuation<Unit>, Any?> {
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Continuation<Unit>): Any? {
        // A new instance per invocation keeps each run's label separate.
        return RestApiImplSetPushMute2(muted, id, restApi, targetType, requestType, completion as Continuation<Any?>)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val id = this.id
                val api: UserConfigRestControllerApi = restApi.userConfigApi
                // A target id mutes or unmutes that target only, otherwise the whole request type.
                if (muted) {
                    if (id != null) {
                        // targetType is used only when an id is present, and requestType only when
                        // it is null.
                        val type = ConfigRequestTargetType(id, targetType)
                        // Each branch stores its own label before calling, so a resume knows which
                        // call finished.
                        label = 1
                        if (api.muteTarget(type, this) === suspended) {
                            return suspended
                        }
                    } else {
                        val type = ConfigRequestType(requestType)
                        label = 2
                        if (api.muteType(type, this) === suspended) {
                            return suspended
                        }
                    }
                } else if (id != null) {
                    val type = ConfigRequestTargetType(id, targetType)
                    label = 3
                    if (api.unmuteTarget(type, this) === suspended) {
                        return suspended
                    }
                } else {
                    val type = ConfigRequestType(requestType)
                    label = 4
                    if (api.unmuteType(type, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Whichever of the four calls ran, a failure is rethrown here and the response is
            // dropped.
            1, 2, 3, 4 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
