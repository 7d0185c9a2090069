package org.zalretix.commons.zalretix_commons.helpers

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Passes every call on to original unchanged, then hands the call and its result to onCall.
 */
open class ImmutableProxy(
    private val onCall: (Any, Method, Array<Any>, Any?) -> Unit = { _, _, _, _ -> }
) : InvocationHandler {
    lateinit var original: Any

    final override fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any? {
        // original must be assigned before the first call, or the lateinit read throws.
        val arguments = args ?: emptyArray()
        val ret = try {
            method.invoke(original, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
        onCall(proxy, method, arguments, ret)
        return ret
    }
}
