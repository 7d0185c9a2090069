// The coroutine base classes are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.evvoto.chat.core.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.evvoto.chat.app.api.apis.PostsRestDeprecatedControllerApi
import org.evvoto.chat.app.api.models.PostMarkReadRequest

/**
 * Marks the given posts as read in one request. The response is dropped.
 */
internal class RestApiImplSetAllPostsAsRead2(
    val restApi: RestApiImpl,
    val postIds: List<String?>?,
    completion: Continuation<Any?>?
) :
    SuspendLambda(1, completion), kotlin.jvm.functions.Function1<Continuation<Unit>, Any?> {
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Continuation<Unit>): Any? {
        // A new instance per invocation keeps each run's label separate.
        return RestApiImplSetAllPostsAsRead2(restApi, postIds, completion as Continuation<Any?>)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val api: PostsRestDeprecatedControllerApi = restApi.postsApi
                // The ids go out as given. A null or empty list is not filtered here.
                val request: PostMarkReadRequest = PostMarkReadRequest(postIds)
                // Set before the call so a resume checks this request's result.
                label = 1
                if (api.markPostsAsRead(request, this) === suspended) {
                    return suspended
                }
            }
            // Rethrows if marking failed after suspending.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
