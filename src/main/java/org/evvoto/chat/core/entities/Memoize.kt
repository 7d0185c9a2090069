package org.evvoto.chat.core.entities

/**
 * This is not meant to be a pure functional memoization because it is not immutable, and it is
 * not thread safe.

 * @param function: the function to call on first invocation for a pair of arguments
 */
class Memoize<T, S, R>(private val function: (T, S) -> R) : Function2<T, S, R> {
    private val cache = mutableMapOf<String, R>()
    override fun invoke(p1: T, p2: S): R {

        // Key joins p1's string, the literal text .hashCode() and p2: ("a", 1) gives
        // "a.hashCode()1".
        val key = "$p1.hashCode()$p2"

        var savedResult: R? = cache[key]
        // Null results are never cached, so they are recomputed.
        if (savedResult == null) {
            // if not yet computed then call underlying function and remember result:
            savedResult = function(p1, p2)
            cache[key] = savedResult
        }
        @Suppress("UNCHECKED_CAST")
        return savedResult as R
    }
}
