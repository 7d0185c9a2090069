@file:JvmName("StringValueKt")

package org.zalretix.commons.zalretix_commons.helpers

import android.content.Context

/**
 * Wraps the string as-is; resolve returns it unchanged, with no lookup or formatting.
 */
fun String.toDynamic() = StringValue.Dynamic(value = this)

/**
 * A string resource with its format arguments, resolved only when shown.
 */
fun Int.toStringValue(vararg args: Any) = StringValue.Static(this, *args)

// Nested StringValue arguments are resolved recursively before formatting.
fun StringValue.resolve(context: Context): String = when (this) {
    is StringValue.Static -> context.resources.getString(
        resId,
        *args
            .map { when (it) {
                is StringValue -> it.resolve(context = context)
                else -> it
            } }
            .toTypedArray()
    )
    is StringValue.Dynamic -> value
}
