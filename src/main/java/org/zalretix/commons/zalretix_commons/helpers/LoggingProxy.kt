/*
 * Supplies ImmutableProxy with a callback that logs the proxy's class name, method name, bracketed
 * arguments and return value as one Timber debug message tagged LoggingProxy.
 */
package org.zalretix.commons.zalretix_commons.helpers

import timber.log.Timber

class LoggingProxy : ImmutableProxy({ proxy: Any, method: java.lang.reflect.Method, args: Array<Any>, ret: Any? ->
    Timber.tag("LoggingProxy").d(
        """
            proxy: ${proxy.javaClass.simpleName}
            method: ${method.name}
            args: ${args.joinToString(",", prefix = "[", postfix = "]")}
            ret: $ret
        """.trimIndent()
    )
})
