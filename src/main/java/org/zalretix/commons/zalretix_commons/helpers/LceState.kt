/*
 * Sealed result type: Content carries data, Error a throwable, Loading a flag.
 */
package org.zalretix.commons.zalretix_commons.helpers

sealed class LceState<out T> {
    data class Content<T>(val data: T) : LceState<T>()
    data class Error(val error: Throwable) : LceState<Nothing>()
    data class Loading(val loading: Boolean) : LceState<Nothing>()
}
