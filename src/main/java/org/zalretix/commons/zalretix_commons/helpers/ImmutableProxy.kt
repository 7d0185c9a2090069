package org.zalretix.commons.zalretix_commons.helpers

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

open class ImmutableProxy : InvocationHandler {
    lateinit var original: Any

    final override fun invoke(proxy: Any, method: Method, args: Array<Any>): Any? {
        // original must be assigned before the first call, or the lateinit read throws.
        return method.invoke(original, *args)
    }
}
