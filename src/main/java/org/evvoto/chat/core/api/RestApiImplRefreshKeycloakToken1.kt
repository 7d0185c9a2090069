// The coroutine base classes are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.evvoto.chat.core.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RestApiImplRefreshKeycloakToken1(
    val restApi: RestApiImpl,
    completion: Continuation<Any?>?
) :
    ContinuationImpl(completion) {

    var savedImpl: RestApiImpl? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this object as resumed, so refreshKeycloakToken can tell it
        // apart from a fresh call and read the saved state.
        label = label or Int.MIN_VALUE
        return restApi.refreshKeycloakToken(null, this)
    }
}
