/*
 * Holds text either as a literal string or as a string resource id with format arguments, kept
 * until resolved against a Context.
 */
package org.zalretix.commons.zalretix_commons.helpers

import androidx.annotation.StringRes

sealed class StringValue {
    data class Dynamic(val value: String) : StringValue()

    data class Static(@StringRes val resId: Int, val args: List<Any>) : StringValue() {
        /**
         * Lets callers pass format arguments as varargs, which are wrapped into the list.
         */
        constructor(@StringRes resId: Int, vararg args: Any)
                : this(resId, args = args.asList())
    }

    companion object {
        fun dynamic(value: String) = Dynamic(value = value)
    }
}
