// The coroutine base classes are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.evvoto.chat.core.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the resume state for RestApiImpl.skipNullResponseError, re-entering that method with this
 * object as its continuation.
 */
internal class RestApiImplSkipNullResponseError1<T>(
    val restApi: RestApiImpl,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the raw outcome, which may be a wrapped failure rather than a plain value.
        this.result = result.value
        // Setting the sign bit marks a resume and leaves the step number in the low bits.
        label = label or Int.MIN_VALUE
        return restApi.skipNullResponseError(null, this)
    }
}
