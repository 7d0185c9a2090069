// The coroutine base classes are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.evvoto.chat.core.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.evvoto.chat.app.api.apis.RoomRestControllerApi
import org.evvoto.chat.app.api.models.Id

/**
 * Deletes one room by id. Only success or failure matters; the response is dropped.
 */
internal class RestApiImplRemoveRoom2(
    val restApi: RestApiImpl,
    val roomId: Int,
    completion: Continuation<Any?>?
) :
    SuspendLambda(1, completion), kotlin.jvm.functions.Function1<Continuation<Unit>, Any?> {
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Continuation<Unit>): Any? {
        // Each invocation gets its own instance, so every run starts at label 0.
        return RestApiImplRemoveRoom2(restApi, roomId, completion as Continuation<Any?>)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val api: RoomRestControllerApi = restApi.roomApi
                val id: Id = Id(roomId)
                // Set before the call so that a resume after suspension lands in the branch that
                // checks the result.
                label = 1
                if (api.deleteRoom(id, this) === suspended) {
                    return suspended
                }
            }
            // Rethrows if the delete failed after suspending.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
