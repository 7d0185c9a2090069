/*
 * Callback for ImmutableProxy that logs each proxied call's proxy class, method name, arguments
 * and return value at assert level.
 */
package org.zalretix.commons.zalretix_commons.helpers

import java.lang.reflect.Method

import timber.log.Timber

/** Logs a proxied call with its arguments and return value
 */
object DelayProxyLogger : (Any, Method, Array<Any>, Any?) -> Unit {
    override fun invoke(proxy: Any, method: Method, args: Array<Any>, ret: Any?) {
        // Timber.tag applies only to the next log call on this thread, so it must come right
        // before wtf.
        Timber.tag("LoggingProxy")
        Timber.wtf("""
            proxy: ${proxy.javaClass.simpleName}
            method: ${method.name}
            args: ${args.joinToString(",", "[", "]")}
            ret: ${ret}
        """.trimIndent())
    }
}
